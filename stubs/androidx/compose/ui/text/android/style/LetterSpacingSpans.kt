// Stand-in for Compose UI text's Android letter-spacing spans (androidx.compose.ui.text.android.style, in
// ui-text-android, which no registry serves for the JVM): a span that sets the paint's letter spacing in
// pixels or in ems.
package androidx.compose.ui.text.android.style

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class LetterSpacingSpanPx(val letterSpacing: Float) : MetricAffectingSpan() {
    private fun apply(paint: TextPaint) {
        // The paint's letter spacing is in ems; a text size of 0 leaves it as it is.
        val textSize = paint.textSize
        if (textSize != 0f) paint.letterSpacing = letterSpacing / textSize
    }

    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)
}

class LetterSpacingSpanEm(val letterSpacing: Float) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.letterSpacing = letterSpacing
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.letterSpacing = letterSpacing
    }
}
