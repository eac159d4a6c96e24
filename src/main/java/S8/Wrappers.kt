package S8

/** A value (ActionDispatcher kind 24 wraps it in an [a_2]). */
class b_2(@JvmField val value: Any?)

/** A wrapper of [b]. */
class a_2(@JvmField val b: b_2)
