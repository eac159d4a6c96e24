package s

/** A card helpers/ComposeUtils.cardContainer draws (C3.q_2 kind 6): its text. Guess: no file shows more. */
class f0_2(@JvmField val text: String)
