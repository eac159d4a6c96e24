package chat.card

/*
 * The status banner's state as app/render/ComposeLambda3 kind 1 reads it (no other file names these): the message
 * shown, or, with none, whether the default line shows.
 */

/** A status banner's state: its message [d], or null; with no message, [e] non-null shows the default line. */
class L1_2(@JvmField val d: K1_2?, @JvmField val e: Any?)

/** A banner message: its text [b], a secondary line [a], whether it is an error [c] (the error icon), its action [e]. */
class K1_2(@JvmField val b: String, @JvmField val a: String?, @JvmField val c: Boolean, @JvmField val e: S1_2?)

/** A banner message's action: retry shows the retry button. */
enum class S1_2 { RETRY, DISMISS }
