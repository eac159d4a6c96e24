package D0

/** A media item as its cover image reads it: its id (a), title (b) and media url (l). */
class o2_2(@JvmField val a: String?, @JvmField val b: String?, @JvmField val l: String?)
