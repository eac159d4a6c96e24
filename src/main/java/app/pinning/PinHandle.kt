package app.pinning

/** Compose's pinnable container (the focused item's LazyList pin). */
typealias PinHandle = androidx.compose.ui.layout.PinnableContainer
