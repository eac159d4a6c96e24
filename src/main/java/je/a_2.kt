package je

// Compose text's TextAlign from its number (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), under its shrunk name.

import androidx.compose.ui.text.style.TextAlign

object a_2 {
    @JvmStatic fun j(companion: TextAlign.Companion, value: Int): TextAlign = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }

    /** A capture session's state name (CaptureSession.State's toString). */
    @JvmStatic fun y(state: Int): String = s2.r_2.name(state)

    /** [builder] with [list] and [suffix] appended, as text. */
    @JvmStatic fun k(builder: StringBuilder, list: List<*>, suffix: String): String = builder.append(list).append(suffix).toString()
}
