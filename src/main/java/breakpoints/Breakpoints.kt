package breakpoints

import androidx.compose.ui.unit.dp

/** Layout width breakpoints: wideWidth, above which a popup counts as wide (material's medium window width). */
object Breakpoints {
    val wideWidth = 600.dp
}
