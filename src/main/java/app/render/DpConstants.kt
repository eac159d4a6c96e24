package app.render

import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.VerticalAlignmentLine
import androidx.compose.ui.unit.dp

/** A popup's insets over its anchor (wide and compact) and the alignment lines it keeps inside: endLine, the end
 *  edge's, and topLine, the top edge's. */
object DpConstants {
    val wideHorizontalInset = 24.dp
    val wideVerticalInset = 16.dp
    val compactInset = 8.dp
    @JvmField val endLine = VerticalAlignmentLine(::minOf)
    @JvmField val topLine = HorizontalAlignmentLine(::maxOf)
}
