package units

/** A size in whole pixels, packed (width high). */
class PackedIntSize(@JvmField val packed: Long)
