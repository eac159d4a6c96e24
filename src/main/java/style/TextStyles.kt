package style

// Compose UI's text style values under the names app/render's tooltip text uses.

import androidx.compose.ui.text.style.LineBreak

object LineBreaking {
    val simple: LineBreak = LineBreak.Simple
}

object TextDecoration {
    @JvmField val underline: androidx.compose.ui.text.style.TextDecoration = androidx.compose.ui.text.style.TextDecoration.Underline
}

private val alignments = androidx.compose.ui.text.style.TextAlign.values()

/** TextAlign from its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
@Suppress("FunctionName")
fun TextAlign(value: Int): androidx.compose.ui.text.style.TextAlign = alignments.first { it.toString() == name(value) }

private fun name(value: Int) = listOf("Left", "Right", "Center", "Justify", "Start", "End")[value - 1]
