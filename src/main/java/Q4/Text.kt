package Q4

// Compose text (AnnotatedString, TextStyle, SpanStyle, TextRange) under the shrunk names the decompiled
// callers use. Colors, text units and text ranges travel as their packed Longs, as in the
// decompiled code; a mask bit set means "keep the default", as in Kotlin's $default functions.

import d5.a
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

typealias i_2 = AnnotatedString
typealias n0_2 = TextStyle
typealias Y_2 = SpanStyle
typealias g_2 = AnnotatedString.Range<SpanStyle>
typealias g0_2 = TextLayoutResult
typealias l0_2 = TextRange

private fun Long.color(keep: Boolean) = if (keep) Color.Unspecified else Color(toULong())
private fun Long.unit(keep: Boolean) = when (if (keep) 0L else this and 0xFF00000000L) {
    0x100000000L -> TextUnit(Float.fromBits(toInt()), TextUnitType.Sp)
    0x200000000L -> TextUnit(Float.fromBits(toInt()), TextUnitType.Em)
    else -> TextUnit.Unspecified
}
private fun range(packed: Long) = TextRange((packed shr 32).toInt(), packed.toInt())

/** SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
 *  baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow) with its default mask. */
fun Y_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, mask: Int,
): SpanStyle = SpanStyle(
    color.color(mask and 1 != 0), fontSize.unit(mask and 2 != 0), fontWeight, fontStyle, fontSynthesis, fontFamily,
    fontFeatureSettings, letterSpacing.unit(mask and 128 != 0), baselineShift, textGeometricTransform, localeList,
    background.color(mask and 2048 != 0), textDecoration, shadow,
)

/** TextStyle(color, fontSize, fontWeight, ...) in the shrunk callers' default-mask form: color (bit 0), fontSize (1) and
 *  fontWeight (2) are the arguments they pass; the rest keep their defaults. */
@Suppress("UNUSED_PARAMETER")
fun n0_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, p3: Any?, p4: Any?, p5: Long, p6: Any?, p7: Int, p8: Int, p9: Long, mask: Int,
): TextStyle = TextStyle(
    color = color.color(mask and 1 != 0), fontSize = fontSize.unit(mask and 2 != 0),
    fontWeight = if (mask and 4 != 0) null else fontWeight,
)

/** TextStyle.copy in its default-mask form, as the shrunk callers keep it: color (bit 0), fontSize (1), fontWeight (2),
 *  textAlign (15), lineHeight (17) and lineBreak (21, packed as its Int) are the arguments they pass; the unnamed ones are never set. */
@Suppress("UNUSED_PARAMETER")
fun TextStyle.Companion.b(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, p4: Any?, p5: Long, p6: Any?, p7: Any?,
    textAlign: Int, lineHeight: Long, p10: Any?, p11: Any?, lineBreak: Int, mask: Int,
): TextStyle = style.copy(
    color = if (mask and 1 != 0) style.color else Color(color.toULong()),
    fontSize = if (mask and 2 != 0) style.fontSize else fontSize.unit(false),
    fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
    textAlign = if (mask and (1 shl 15) != 0) style.textAlign else TextAlign.values().firstOrNull { it.hashCode() == textAlign } ?: TextAlign.Unspecified,
    lineHeight = if (mask and (1 shl 17) != 0) style.lineHeight else lineHeight.unit(false),
    lineBreak = if (mask and (1 shl 21) != 0) style.lineBreak
        else listOf(LineBreak.Simple, LineBreak.Heading, LineBreak.Paragraph).firstOrNull { it.hashCode() == lineBreak } ?: LineBreak.Unspecified,
)
val TextStyle.Companion.d: TextStyle get() = Default

fun TextRange.Companion.d(range: Long): Boolean = range(range).collapsed
fun TextRange.Companion.f(range: Long): Int = range(range).max
fun TextRange.Companion.g(range: Long): Int = range(range).min
fun TextRange.Companion.h(range: Long): Boolean = range(range).reversed
val TextRange.a: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

// AnnotatedString's text (Y), its span styles (b()), and a range's start (b) and end (c).
val AnnotatedString.Y: String get() = text
fun AnnotatedString.b(): List<AnnotatedString.Range<SpanStyle>> = spanStyles
val AnnotatedString.Range<*>.b: Int get() = start
val AnnotatedString.Range<*>.c: Int get() = end

/** TextStyle.copy(brush, ...) in its default-mask form, as the shrunk callers keep it: brush (bit 0), fontFamily (6) and
 *  textAlign (16, packed as its Int) are the arguments they pass; the third is never set. */
@Suppress("UNUSED_PARAMETER")
fun TextStyle.Companion.a(style: TextStyle, brush: androidx.compose.ui.graphics.Brush?, p2: Any?, fontFamily: FontFamily?, textAlign: Int, mask: Int): TextStyle =
    style.copy(
        brush = if (mask and 1 != 0) style.brush else brush,
        fontFamily = if (mask and 64 != 0) style.fontFamily else fontFamily,
        textAlign = if (mask and (1 shl 16) != 0) style.textAlign else TextAlign.values().firstOrNull { it.hashCode() == textAlign } ?: TextAlign.Unspecified,
    )
// A style's span style (a) and a span style's font weight (c), style (d), synthesis (e) and family (f).
val TextStyle.a: SpanStyle get() = toSpanStyle()
/** The font size, packed. */
val SpanStyle.b: Long get() = fontSize.a
val SpanStyle.c: FontWeight? get() = fontWeight
val SpanStyle.d: FontStyle? get() = fontStyle
val SpanStyle.e: FontSynthesis? get() = fontSynthesis
val SpanStyle.f: FontFamily? get() = fontFamily
