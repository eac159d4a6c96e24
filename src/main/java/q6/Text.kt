package q6

// Glance's text styling (androidx.glance.text, its stand-in in stubs/androidx/glance) under the shrunk names the
// decompiled widget uses: e_2 = TextStyle's constructor with its defaults mask, c_2 = the FontWeight it passes.

import androidx.compose.ui.unit.TextUnit
import androidx.glance.ColorProvider
import androidx.glance.text.FontWeight
import androidx.glance.text.TextStyle

/** TextStyle(color, fontSize, fontWeight) with the synthetic defaults mask (the later parameters take their defaults). */
@Suppress("UNUSED_PARAMETER")
fun e_2(color: ColorProvider, fontSize: TextUnit?, fontWeight: FontWeight?, mask: Int): TextStyle = TextStyle(color, fontSize, fontWeight)

/** The weight the widget's label takes. Guess: no caller shows its value; Medium. */
fun c_2(): FontWeight = FontWeight.Medium
