package R7

/** The value an N7.z_2 state holds. */
class j_2(@JvmField val value: Any?)
