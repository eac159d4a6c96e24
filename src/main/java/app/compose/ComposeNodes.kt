package app.compose

import B.ImageListKeys

/** Compose's Updater.set for a node's composite key hash, under the name the image row calls (B.ImageListKeys holds it). */
@Suppress("UNCHECKED_CAST")
object ComposeNodes {
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, block: Function2<*, *, *>) =
        ImageListKeys.updateCompositeKeyHash(hash, composer, value, block as Function2<*, *, Unit>)
}
