package outline

import androidx.compose.runtime.Composer

/** Sets a layout node's composite key hash (B.B_2.B under the name the field slots call). */
object NodeOutline {
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, *>) = B.B_2.B(hash, composer, key, setter)
}
