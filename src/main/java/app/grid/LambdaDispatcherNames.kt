package app.grid

// Foundation's lazy grid types under the names LambdaDispatcher (kinds 3, 14) uses.

typealias LazyGridScope = androidx.compose.foundation.lazy.grid.LazyGridScope
typealias GridLayoutInfo = androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
