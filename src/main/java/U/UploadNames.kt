package U

/** A file's upload state as helpers/ComposeUtils.toFontInfo reads it: its id [a] and its progress [c] (null: none). */
class O0_2(@JvmField val a: String, @JvmField val c: N0_2?)

/** An upload's progress: [a] the file's name, [b] its label, [c] the percent done, [d] whether it is marked done. */
class N0_2(@JvmField val a: String?, @JvmField val b: String?, @JvmField val c: Int?, @JvmField val d: Boolean?)
