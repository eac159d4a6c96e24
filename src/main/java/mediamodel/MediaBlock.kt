package mediamodel

/** A media block of an answer: its source. */
class MediaBlock(@JvmField val source: String)
