package ui

import androidx.compose.ui.Alignment

/** The alignments the decompiled rows and columns pass to their measure policies (Row's and Column's defaults). */
object Alignments {
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.Top
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
}
