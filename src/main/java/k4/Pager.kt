package k4

// Compose foundation's pager state under the shrunk name app.grok.home's SyncPageStateContinuation uses.
typealias k_2 = androidx.compose.foundation.pager.PagerState
