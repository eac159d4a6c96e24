package app.ui.text

import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics

// Stands in for Compose UI text's Android layout helper (ui-text-android, not served for the JVM): the
// platform heuristic for one of the text-direction constants a text layout is built with.
object TextLayoutUtils {
    fun textDirectionHeuristic(textDirection: Int): TextDirectionHeuristic = when (textDirection) {
        0 -> TextDirectionHeuristics.LTR
        1 -> TextDirectionHeuristics.RTL
        2 -> TextDirectionHeuristics.FIRSTSTRONG_LTR
        3 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
        4 -> TextDirectionHeuristics.ANYRTL_LTR
        5 -> TextDirectionHeuristics.LOCALE
        else -> TextDirectionHeuristics.FIRSTSTRONG_LTR
    }
}
