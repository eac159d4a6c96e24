package x3

import androidx.compose.ui.text.TextLayoutResult

/** e1_2.c: the height of the line that holds [offset] in [layout] (helpers/ComposeUtils.pointerInputContainer). */
object e1_2 {
    @JvmStatic fun c(layout: TextLayoutResult, offset: Int): Float {
        val line = layout.getLineForOffset(offset.coerceIn(0, layout.layoutInput.text.length))
        return layout.getLineBottom(line) - layout.getLineTop(line)
    }
}
