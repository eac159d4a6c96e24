package vf

/** kotlin.random.Random's Default companion: x is the default random source. */
object d_2 {
    @JvmField
    val x: kotlin.random.Random = kotlin.random.Random.Default
}
