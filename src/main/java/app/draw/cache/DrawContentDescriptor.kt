package app.draw.cache

/** Compose's cache draw scope (a border's drawWithCache, DispatchingFunction kind 25). */
typealias DrawContentDescriptor = androidx.compose.ui.draw.CacheDrawScope
