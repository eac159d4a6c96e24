package app.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * TextStyle.copy as the decompiled callers make it: [mask]'s set bits keep the style's own value, and a clear bit takes
 * the argument (bit 0 the colour, 1 the font size, 2 the weight, 15 the alignment, 21 the line break; the packed
 * colour and size as Compose packs them). The other slots are not read: every caller keeps them.
 */
object TextStyle2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun copyStyle(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
        fontFamily: Any?, textDecoration: Any?, textAlign: Int, lineHeight: Long, textIndent: Any?, platformStyle: Any?,
        lineBreak: Any?, mask: Int,
    ): TextStyle {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        var copy = style
        if (given(0)) copy = copy.copy(color = Color(color.toULong()))
        if (given(1)) copy = copy.copy(fontSize = d5.boxW_2(fontSize) as TextUnit)
        if (given(2)) copy = copy.copy(fontWeight = fontWeight)
        if (given(15)) copy = copy.copy(textAlign = TextAlign.values().getOrElse(textAlign - 1) { TextAlign.Unspecified })
        if (given(21) && lineBreak is LineBreak) copy = copy.copy(lineBreak = lineBreak)
        return copy
    }
}
