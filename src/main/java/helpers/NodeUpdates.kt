package helpers

import androidx.compose.runtime.Composer

/** The inlined layouts' node updates: the composite key hash remembered, then written into the node. */
object NodeUpdates {
    @JvmStatic fun setCompositeKeyHash(value: Int, composer: Composer, key: Int, block: Function2<*, *, *>) = B.B_2.B(value, composer, key, block)
}
