package font

/** Compose's font weights under the name app/common's emphasized body text reads (guess: emphasized is semi-bold). */
object FontWeight {
    @JvmField val EMPHASIZED: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
    /** Emphasized text (a tooltip's title and its first link style): the same weight. */
    @JvmField val emphasisWeight: androidx.compose.ui.text.font.FontWeight = EMPHASIZED
    /** A link's weight (guess: medium). */
    @JvmField val linkWeight: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Medium
}
