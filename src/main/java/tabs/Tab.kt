package tabs

/** The tab that a sheet over a picked answer or decision opens on (StateSetter stores it); no member is read. */
class Tab
