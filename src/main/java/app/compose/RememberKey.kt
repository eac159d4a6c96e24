package app.compose

import androidx.compose.runtime.Composer
import app.ui.compose.ImageListKeys

/** A layout node's composite key hash, remembered and set on the node (ImageListKeys.applyCompositeKeyHash). */
object RememberKey {
    @JvmStatic
    fun update(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) = ImageListKeys.applyCompositeKeyHash(hash, composer, value, block)
}
