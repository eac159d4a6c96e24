package U4

// Compose fonts (FontWeight, FontStyle, FontFamily and its resolver) under the shrunk names the decompiled callers use.

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

typealias H_2 = FontWeight
typealias B_2 = FontStyle
typealias r_2 = FontFamily
typealias s_2 = FontFamily.Resolver
typealias q_2 = FontFamily.Resolver

val FontWeight.Companion.z0: FontWeight get() = Normal
val FontWeight.Companion.A0: FontWeight get() = Medium
val FontWeight.Companion.B0: FontWeight get() = SemiBold
val FontWeight.Companion.C0: FontWeight get() = Bold
val FontFamily.Companion.Y: FontFamily get() = SansSerif
val FontFamily.Companion.Z: FontFamily get() = Serif
val FontFamily.Companion.w0: FontFamily get() = Monospace
val FontFamily.Companion.x0: FontFamily get() = Cursive
fun FontFamily.Resolver.b(family: FontFamily?, weight: FontWeight, style: FontStyle, synthesis: androidx.compose.ui.text.font.FontSynthesis) =
    resolve(family, weight, style, synthesis)

/** resolve with the style and synthesis as their packed Ints. */
fun FontFamily.Resolver.b(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int) =
    resolve(family, weight, FontStyle(style), listOf(FontSynthesis.None, FontSynthesis.Weight, FontSynthesis.Style).firstOrNull { it.hashCode() == synthesis } ?: FontSynthesis.All)
/** A font style's and a synthesis' packed Int. */
val FontStyle.a: Int get() = value
val FontSynthesis.a: Int get() = hashCode()
