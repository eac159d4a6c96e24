/*
 * Names Compose foundation's lazy list scope for lazy rows.
 */
package lazyrow

/**
 * LazyRow builds its items in this same scope.
 */
typealias LazyRowScope = androidx.compose.foundation.lazy.LazyListScope
