package app.ui.text

import android.text.Layout

// Resolves ALIGN_LEFT / ALIGN_RIGHT by name, falling back to ALIGN_NORMAL
object TextAlignments {
    /**
     * Both values are computed once, on first use of the object, by scanning values() instead of
     * referencing the constants directly.
     */
    val leftAlignment: Layout.Alignment
    val rightAlignment: Layout.Alignment

    init {
        var normal = Layout.Alignment.ALIGN_NORMAL
        var opposite = Layout.Alignment.ALIGN_NORMAL
        // Matching name strings means an absent constant leaves its variable at ALIGN_NORMAL
        // rather than failing.
        for (alignment in Layout.Alignment.values()) {
            when (alignment.name) {
                "ALIGN_LEFT" -> normal = alignment
                "ALIGN_RIGHT" -> opposite = alignment
            }
        }
        leftAlignment = normal
        rightAlignment = opposite
    }
}
