package D0

/** A text holder (ActionCallback kind 4 hands its text [f] on). */
class r1_2(@JvmField val f: String?)
