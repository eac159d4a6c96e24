package lazylayout

/** The scope a nested lazy list schedules its prefetches in (foundation's NestedPrefetchScope). */
typealias PrefetchScope = androidx.compose.foundation.lazy.layout.NestedPrefetchScope
