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
/** A fresh snackbar host state (guess: the one no-argument material3 state a state action sets). */
typealias T1_2 = androidx.compose.material3.SnackbarHostState
typealias G4_2 = androidx.compose.material3.SheetValue
typealias j0_2 = androidx.compose.material3.ColorScheme
typealias w5_2 = androidx.compose.material3.TextFieldColors

/** ripple(bounded, radius, color) with its default mask (Dp as Float, colour packed). */
object l4_2 {
    @JvmStatic fun a(radius: Float, mask: Int, color: Long, bounded: Boolean) = androidx.compose.material3.ripple(
        mask and 1 != 0 || bounded, if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else androidx.compose.ui.unit.Dp(radius),
        if (mask and 4 != 0) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(color.toULong()))
}

/** TextFieldColors.copy in copy's order (text, container, cursor, selection colours (11th), indicator, leading/trailing
 *  icon, label, placeholder, supporting text, prefix, suffix), colours packed; Unspecified keeps the current one. */
fun androidx.compose.material3.TextFieldColors.a(vararg v: Any?): androidx.compose.material3.TextFieldColors {
    val c = { i: Int -> androidx.compose.ui.graphics.Color((v[i] as Long).toULong()) }
    return copy(
        c(0), c(1), c(2), c(3), c(4), c(5), c(6), c(7), c(8), c(9),
        v[10] as androidx.compose.foundation.text.selection.TextSelectionColors? ?: textSelectionColors, c(11),
        c(12), c(13), c(14), c(15), c(16), c(17), c(18), c(19), c(20), c(21), c(22), c(23), c(24), c(25), c(26),
        c(27), c(28), c(29), c(30), c(31), c(32), c(33), c(34), c(35), c(36), c(37), c(38), c(39), c(40), c(41), c(42),
    )
}
/** cursorColor, packed. */
val androidx.compose.material3.TextFieldColors.i: Long get() = cursorColor.value.toLong()
/** SheetState's suspending moves under their shrunk names (guess: no caller shows them; e shows the sheet, c hides it). */
suspend fun androidx.compose.material3.SheetState.e() = show()
suspend fun androidx.compose.material3.SheetState.c() = hide()

/** material3's merged semantics blocks under one shrunk class, by kind: 2 (an app bar's title box) and 7 (a tooltip
 *  anchor's box). Guess: no file shows their bodies; each marks its node a traversal group, as material3's bars do. */
class k3_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver)[androidx.compose.ui.semantics.SemanticsProperties.IsTraversalGroup] = true
        return Unit
    }
}

/** The theme's text style that a typography token names (material3's Typography.fromToken). */
object K6_2 {
    @JvmStatic fun a(token: S3.K_2, composer: androidx.compose.runtime.Composer): androidx.compose.ui.text.TextStyle =
        token.style((@androidx.compose.runtime.Composable { androidx.compose.material3.MaterialTheme.typography }
            as (androidx.compose.runtime.Composer, Int) -> androidx.compose.material3.Typography)(composer, 0))
}

/** A slot's fixed size, packed as a DpSize (guess: no file shows it; material3's minimum interactive size, 48 by 48 dp). */
object z2_2 {
    @JvmStatic fun b(): Long = (48f.toRawBits().toLong() shl 32) or (48f.toRawBits().toLong() and 0xFFFFFFFFL)
}
