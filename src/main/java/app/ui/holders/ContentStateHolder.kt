package app.ui.holders

/** The runtime's SaveableStateHolder (an entry's saved state kept while it is off screen). */
typealias ContentStateHolder = androidx.compose.runtime.saveable.SaveableStateHolder
