package P3

// Material 3 (served androidx.compose.material3) under the shrunk names the decompiled callers use.
// Composables called with an explicit composer are in the Java classes beside this file (J5_2, x4_2).

import androidx.compose.material3.Shapes

typealias w4_2 = Shapes

val Shapes.a get() = extraSmall
val Shapes.b get() = small
val Shapes.c get() = medium
val Shapes.d get() = large
val Shapes.e get() = extraLarge

typealias F4_2 = androidx.compose.material3.SheetState
typealias G4_2 = androidx.compose.material3.SheetValue
typealias j0_2 = androidx.compose.material3.ColorScheme
typealias w5_2 = androidx.compose.material3.TextFieldColors

/** ripple(bounded, radius, color) with its default mask (Dp as Float, colour packed). */
object l4_2 {
    @JvmStatic fun a(radius: Float, mask: Int, color: Long, bounded: Boolean) = androidx.compose.material3.ripple(
        mask and 1 != 0 || bounded, if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else androidx.compose.ui.unit.Dp(radius),
        if (mask and 4 != 0) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(color.toULong()))
}
