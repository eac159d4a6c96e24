/*
 * Shorter names for Compose's placement scope and its measured, placeable layout child.
 */
package placement

typealias Placer = androidx.compose.ui.layout.Placeable.PlacementScope
typealias LayoutItem = androidx.compose.ui.layout.Placeable
