package app.ui.compose

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/** Draw-scope helpers of the decompiled callers. */
object ComposeHelpers {
    /** Ends a transform begun with a save: restores the canvas and puts the context's size back ([size] packed). */
    @JvmStatic
    fun restoreDrawContext(context: DrawContext, size: Long) {
        context.canvas.restore()
        context.size = Size(size)
    }

    /** Writes the node's composite key hash (SetCompositeKeyHash) and remembers it. */
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Any.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }
}
