package app.ui.text

import android.text.Spanned

// Stands in for Compose UI text's Android span helper (ui-text-android, not served for the JVM).
object SpanUtils {
    /** Whether [text] holds a span of [type] anywhere. */
    fun hasSpan(text: Spanned, type: Class<*>): Boolean = text.nextSpanTransition(-1, text.length, type) != text.length
}
