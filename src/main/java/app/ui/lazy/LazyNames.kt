package app.ui.lazy

/** foundation's LazyListScope, under both names BranchingLambda kind 1 uses. */
typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope
typealias LazyListItemProvider = androidx.compose.foundation.lazy.LazyListScope
