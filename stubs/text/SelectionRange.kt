// Compose's TextRange as a packed selection (start in the high 32 bits, end in the low), as app/core/ComponentHost.kt
// reads it: the library keeps TextRange's packed constructor internal.
package text

import androidx.compose.ui.text.TextRange

class SelectionRange(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun startOf(packed: Long): Int = (packed shr 32).toInt()

        @JvmStatic
        fun endOf(packed: Long): Int = (packed and 0xffffffffL).toInt()

        @JvmStatic
        fun describe(packed: Long): String = "TextRange(${startOf(packed)}, ${endOf(packed)})"

        @JvmStatic
        fun isReversed(range: TextRange): Boolean = range.reversed
    }
}

typealias StyledText = androidx.compose.ui.text.AnnotatedString
