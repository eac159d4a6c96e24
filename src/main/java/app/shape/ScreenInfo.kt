package app.shape

/**
 * Radii are in Dp, while width and height are plain Ints. No conversion happens here.
 */
data class ScreenInfo(val cornerRadii: CornerRadii, val width: Int, val height: Int)
