package chat.ui

import androidx.compose.ui.graphics.GraphicsLayerScope

// Shifts the layer horizontally by distance; the sign flips with the layout direction.
class TranslationLayerBlock(
    val distance: Float,
    val mirrored: Boolean,
    val offset: Boolean,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // The result is negative when exactly one of mirrored and offset is true. For example,
        // mirrored with offset false gives -distance.
        graphicsLayer.translationX = (if (mirrored) !offset else offset).let { if (it) -distance else distance }
    }
}
