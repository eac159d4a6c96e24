package p3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** LazyListScope's items with a merged key lambda (an index in, a key out: IndexedItemCallback) and the item content as a
 *  composable lambda instance (b4.d_2), run with the item scope and index. */
fun LazyListScope.r(count: Int, key: (Any?) -> Any?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, { index: Int -> key(index)!! }, contentType) { index ->
        (itemContent as ComposableLambda).invoke(this, index, currentComposer, 0)
    }
