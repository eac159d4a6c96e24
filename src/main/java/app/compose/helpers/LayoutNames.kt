package app.compose.helpers

/** Compose's Modifier (its companion, the empty modifier, as the decompiled callers reach it) and the alignments BranchingLambda2 lays its rows and columns out with. */
object Modifier {
    @JvmField val Companion: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

object AlignmentConstants {
    val start: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
    val centerVertically: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
}
