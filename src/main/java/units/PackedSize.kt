package units

/** A packed size (TaskDispatcher kind 6 reads it). */
class PackedSize(@JvmField val packed: Long)
