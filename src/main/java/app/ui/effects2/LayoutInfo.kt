package app.ui.effects2

/**
 * Holds two l4.g_2 values, compared by value as a data class.
 */
data class LayoutInfo(
    val viewBounds: l4.g_2,
    val parentBounds: l4.g_2
)
