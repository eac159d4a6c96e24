package r3

/** A measured lazy layout (MultiActionLambda kind 21): [e] its item count, [f] an item's size. */
class m0_2(private val sizes: List<Int>) {
    fun e(): Int = sizes.size
    fun f(index: Int): Int = sizes[index]
}
