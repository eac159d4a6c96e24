package Jc

/** The camera screen's state under its shrunk name (app/camera/CallbackDispatcher.kt): [f] whether the front lens shows (its frames are mirrored). */
class b_2(@JvmField val f: Boolean)
