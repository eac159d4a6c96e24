/*
 * Measures the width text needs with a TextPaint, caching each step. metrics holds the
 * BoringLayout metrics, and cleanText drops spans that don't affect metrics. desiredWidth uses
 * metrics.width when metrics is non-null; otherwise it measures cleanText with
 * Layout.getDesiredWidth, rounded up, and then pads for letter spacing. Each result is computed on
 * first access and kept, so later changes to paint are not seen.
 */
package app.ui.text

import android.os.Build
import android.text.BoringLayout
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.MetricAffectingSpan
import androidx.compose.ui.text.android.style.LetterSpacingSpanEm
import androidx.compose.ui.text.android.style.LetterSpacingSpanPx

import kotlin.math.ceil

class TextMeasurer(
    text: CharSequence,
    paint: TextPaint,
    textDirection: Int
) {
    private val text: CharSequence = text
    private val paint: TextPaint = paint
    private val textDirection: Int = textDirection
    private var cachedMetrics: BoringLayout.Metrics? = null
    /**
     * A separate flag is needed because isBoring returns null for text that isn't boring, and that
     * null is itself the cached answer.
     */
    private var metricsComputed: Boolean = false
    private var cachedCleanText: CharSequence? = null
    /**
     * NaN marks desiredWidth as not yet computed.
     */
    private var maxWidth: Float = Float.NaN
    private var minWidth: Float = Float.NaN

    val metrics: BoringLayout.Metrics?
        get() {
            if (!metricsComputed) {
                val direction = TextLayoutUtils.textDirectionHeuristic(textDirection)
                // API 33 and up use the isBoring overload with useFallbackLineSpacing set to true;
                // older levels go through A2.e_2.N.
                cachedMetrics = if (Build.VERSION.SDK_INT >= 33) {
                    BoringLayout.isBoring(text, paint, direction, true, null)
                } else {
                    A2.e_2.N(text, paint, direction)
                }
                metricsComputed = true
            }
            return cachedMetrics
        }

    // Text with all spans removed except those that affect metrics
    val cleanText: CharSequence
        get() {
            if (cachedCleanText == null) {
                val source = text
                if (source is Spanned && SpanUtils.hasSpan(source, CharacterStyle::class.java)) {
                    val spans = source.getSpans(0, source.length, CharacterStyle::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        var builder: SpannableString? = null
                        for (span in spans) {
                            if (span !is MetricAffectingSpan) {
                                // The copy is made only at the first span to remove, so text whose
                                // CharacterStyle spans are all MetricAffectingSpan is returned as
                                // is.
                                if (builder == null) {
                                    builder = SpannableString(source)
                                }
                                builder.removeSpan(span)
                            }
                        }
                        if (builder != null) {
                            cachedCleanText = builder
                        }
                    }
                }
                // Every path that removed nothing falls back to the original text, so
                // cachedCleanText is non-null here and the !! below holds.
                if (cachedCleanText == null) {
                    cachedCleanText = source
                }
            }
            return cachedCleanText!!
        }

    val desiredWidth: Float
        get() {
            if (!maxWidth.isNaN()) {
                return maxWidth
            }
            val m = metrics
            // A null metrics (text not boring) becomes -1, forcing the measured path: a measured
            // 39.2 rounds up to 40.
            var width = m?.width?.toFloat() ?: -1f
            if (width < 0f) {
                width = ceil(
                    Layout.getDesiredWidth(
                        cleanText,
                        0,
                        cleanText.length,
                        paint
                    )
                )
            }
            // A zero width stays zero. Otherwise 0.5 px is added once when letter-spacing spans
            // are present or letter spacing is nonzero, so 40 becomes 40.5.
            if (width != 0f) {
                val source = text
                if (source is Spanned &&
                    (SpanUtils.hasSpan(source, LetterSpacingSpanPx::class.java) ||
                            SpanUtils.hasSpan(source, LetterSpacingSpanEm::class.java))) {
                    width += 0.5f
                } else if (paint.letterSpacing != 0f) {
                    width += 0.5f
                }
            }
            // The stored value already includes the 0.5, so later calls return it without adding
            // more.
            maxWidth = width
            return width
        }
}
