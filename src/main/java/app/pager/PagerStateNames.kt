package app.pager

/** Compose's pager state (DispatchingFunction kind 24 selects a page on it). */
typealias PagerState = androidx.compose.foundation.pager.PagerState
