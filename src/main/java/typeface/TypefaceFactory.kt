package typeface

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/** The platform typeface of a system family name (null: the default) at a weight and style. */
object TypefaceFactory {
    fun create(name: String?, weight: FontWeight, style: FontStyle): Typeface {
        val base = if (name.isNullOrEmpty()) Typeface.DEFAULT else Typeface.create(name, Typeface.NORMAL)
        return Typeface.create(base, weight.weight, style == FontStyle.Italic)
    }
}
