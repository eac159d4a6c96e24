package paging

/** A pager's state (Compose foundation's PagerState). */
typealias PagingState = androidx.compose.foundation.pager.PagerState
