package app.lazylist

// Foundation's lazy list scope under the names LambdaDispatcher's list kinds (12, 13) use.

typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope
typealias LazyListContent = androidx.compose.foundation.lazy.LazyListScope
