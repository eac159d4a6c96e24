package p3

// Compose foundation's lazy lists under the shrunk names the decompiled callers use.

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState

typealias j_2 = LazyListScope
typealias u = LazyListScope
typealias E_2 = LazyListState
typealias q_2 = LazyListLayoutInfo

@Suppress("UNCHECKED_CAST")
fun LazyListScope.r(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, contentType, itemContent as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
