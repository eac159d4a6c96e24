package text

// Compose UI's text styles as their decompiled callers build them (the default-arguments forms: bit n of the mask keeps
// the n-th argument's default).

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextDecoration

/** SpanStyle(color, fontSize, fontWeight, ..., textDecoration, shadow); only colour, weight and decoration are read
 *  (the one caller defaults the rest). */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun SpanStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
              fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
              background: Long, textDecoration: TextDecoration?, shadow: Any?, mask: Int) =
    androidx.compose.ui.text.SpanStyle(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontWeight = if (mask and 4 != 0) null else fontWeight,
        textDecoration = if (mask and 0x1000 != 0) null else textDecoration,
    )

/** TextLinkStyles(style, focusedStyle, hoveredStyle, pressedStyle). */
@Suppress("FunctionName")
fun TextLinkStyles(style: androidx.compose.ui.text.SpanStyle?, focusedStyle: androidx.compose.ui.text.SpanStyle?,
                   hoveredStyle: androidx.compose.ui.text.SpanStyle?, mask: Int) =
    androidx.compose.ui.text.TextLinkStyles(
        if (mask and 1 != 0) null else style,
        if (mask and 2 != 0) null else focusedStyle,
        if (mask and 4 != 0) null else hoveredStyle,
        null,
    )

object TextStyle {
    /** TextStyle.copy in its default-arguments form as the one caller makes it: only the line break is given. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun copy(style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?,
                        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, textDirection: Int, lineHeight: Long,
                        textIndent: Any?, platformStyle: Any?, lineBreak: LineBreak, mask: Int) = style.copy(lineBreak = lineBreak)
}
