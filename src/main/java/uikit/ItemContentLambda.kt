package uikit

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/** Merged list-item content lambdas (item scope, index, composer, changed), switching on kind: 2 draws the item at
 *  the index through the given content (item, composer, changed). */
class ItemContentLambda(
    @JvmField val items: List<*>,
    @JvmField val keys: List<*>,
    @JvmField val content: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, p3: Any?, p4: Any?): Any? {
        val composer = p3 as Composer
        (content as Function3<Any?, Composer, Int, Any?>).invoke(items[(index as Number).toInt()], composer, 0)
        return Unit
    }
}
