package app.ui.text

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The intrinsic width of a text and the span-cleaned text it measures. */
@RunWith(RobolectricTestRunner::class)
class TextMeasurerTest {

    private fun paint(letterSpacing: Float = 0f) = TextPaint().apply { textSize = 20f; this.letterSpacing = letterSpacing }

    @Test
    fun cleanTextDropsOnlySpansThatDoNotChangeMetrics() {
        val text = SpannableString("price 42").apply {
            setSpan(ForegroundColorSpan(0xFF00FF00.toInt()), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(RelativeSizeSpan(2f), 6, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val clean = TextMeasurer(text, paint(), 0).cleanText as Spanned
        assertEquals(0, clean.getSpans(0, clean.length, ForegroundColorSpan::class.java).size)
        assertEquals(1, clean.getSpans(0, clean.length, RelativeSizeSpan::class.java).size)
        assertEquals(2, text.getSpans(0, text.length, Any::class.java).size)
    }

    @Test
    fun letterSpacingAddsHalfAPixel() {
        val plain = TextMeasurer("grok", paint(), 0).desiredWidth
        val spaced = TextMeasurer("grok", paint(0.1f), 0).desiredWidth
        assertTrue("width $plain", plain > 0f)
        assertEquals(plain + 0.5f, spaced, 0.001f)
    }
}
