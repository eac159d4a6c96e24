package Zb

/** An image's fallback size when it has no natural one (ActionLambda kind 16): a square of [a] dp. Guess: 200. */
object f_2 {
    @JvmField val a: Float = 200f
}
