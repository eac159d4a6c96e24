package app.render

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** A grid item's content: [block] drawn with the item's [index] and [item]; invoked (composer, changed). */
class GridItemBlock(val block: ComposableLambda, val index: Int, val item: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = block.invoke(index, item, p1 as Composer, 0)
}
