package j3

/** A drag's stop with its velocity, packed (UiDispatchFunction kind 6 sends one on the drag node's events). */
class x_2(@JvmField val a: Long)
