package app.compose.dispatch

/** Compose's placement scope and a measured child under the names the decompiled placement lambdas use. */
typealias LayoutPlacementScope = androidx.compose.ui.layout.Placeable.PlacementScope
typealias TextLayoutResult = androidx.compose.ui.layout.Placeable
