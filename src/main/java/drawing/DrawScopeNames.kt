package drawing

import androidx.compose.ui.unit.Dp

/**
 * A Compose draw scope as the decompiled Java lambdas read it (app.render.ArcDrawLambda): its size packed as
 * Size's bits (width high, height low) and a pixel length in dp, which Compose exposes to Java only under mangled names.
 */
class DrawScope(scope: androidx.compose.ui.graphics.drawscope.DrawScope) : androidx.compose.ui.graphics.drawscope.DrawScope by scope {
    fun getSize(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

    fun toDp(px: Float): Float = with(this as androidx.compose.ui.unit.Density) { px.toDp() }.value
}

