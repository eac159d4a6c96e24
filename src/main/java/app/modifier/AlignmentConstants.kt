package app.modifier

import androidx.compose.ui.Alignment

/** The alignments the inlined Box and Column pass to their measure policies. */
object AlignmentConstants {
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val start: Alignment.Horizontal = Alignment.Start
}
