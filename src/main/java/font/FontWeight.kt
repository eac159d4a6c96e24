package font

/** Compose's font weights under the name app/common's emphasized body text reads (guess: emphasized is semi-bold). */
object FontWeight {
    @JvmField val EMPHASIZED: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
}
