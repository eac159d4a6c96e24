package q3

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope

/** The lazy grid's scope under its shrunk name k_2; s(count, key, span, contentType, itemContent) is its items. */
typealias k_2 = LazyGridScope

@Suppress("UNCHECKED_CAST")
fun LazyGridScope.s(count: Int, key: ((Int) -> Any)?, span: (LazyGridItemSpanScope.(Int) -> GridItemSpan)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, span, contentType, itemContent as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.(Int) -> Unit)
