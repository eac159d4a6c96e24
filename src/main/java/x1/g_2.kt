package x1

/** A value a callback is handed (ActionCallback's last kind); no member is read. */
class g_2
