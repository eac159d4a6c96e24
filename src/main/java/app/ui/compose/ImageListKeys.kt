package app.ui.compose

import androidx.compose.runtime.Composer

/** A layout node's composite key hash: remembered in the node's group and set on the node. */
object ImageListKeys {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block as Function2<Any?, Int, Unit>)
    }
}
