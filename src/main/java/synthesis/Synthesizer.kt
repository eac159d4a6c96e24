/*
 * Checks each axis, bold and italic, against the font and the request, and builds a derived
 * platform typeface only when one needs faking.
 */
package synthesis

import android.graphics.Typeface
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/** Fakes bold or italic on a platform typeface when the font lacks it and the request allows it. */
object Synthesizer {
    fun synthesize(synthesis: FontSynthesis, typeface: Any, font: Font, weight: FontWeight, style: FontStyle): Any {
        // Any value other than an Android Typeface is returned as it came.
        if (typeface !is Typeface) return typeface
        // For example, W700 asked of a W400 font fakes bold; W500 asked, or a W600 font, does not.
        val bold = (synthesis == FontSynthesis.All || synthesis == FontSynthesis.Weight) &&
            weight >= FontWeight.W600 && font.weight < FontWeight.W600
        // Any style mismatch counts, so a normal request on an italic font yields italic false.
        val italic = (synthesis == FontSynthesis.All || synthesis == FontSynthesis.Style) && style != font.style
        if (!bold && !italic) return typeface
        // An axis not faked keeps the font's own weight or slant.
        return Typeface.create(typeface, if (bold) weight.weight else font.weight.weight,
            if (italic) style == FontStyle.Italic else font.style == FontStyle.Italic)
    }
}
