package androidx.compose.foundation.layout

// A shrunk class of Compose foundation's padding, offset and intrinsic-size modifiers (PaddingKt, OffsetKt, IntrinsicKt)
// the decompiled callers use. Dp values travel as Floats; a mask bit set keeps that argument's default (0), as in
// Kotlin's $default functions.

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object c_2 {
    private fun dp(value: Float, mask: Int, bit: Int) = if (mask and bit != 0) Dp(0f) else Dp(value)

    /** PaddingValues(horizontal, vertical). */
    @JvmStatic fun a(horizontal: Float, mask: Int): PaddingValues = PaddingValues(dp(horizontal, mask, 1), Dp(0f))
    @JvmStatic fun f(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier = modifier.height(intrinsicSize)
    @JvmStatic fun p(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier = modifier.width(intrinsicSize)
    @JvmStatic fun i(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier = modifier.offset(dp(x, mask, 1), dp(y, mask, 2))
    @JvmStatic fun j(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
    @JvmStatic fun k(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
    /** padding(horizontal, vertical), the modifier last, and its default-mask form. */
    @JvmStatic fun l(horizontal: Float, vertical: Float, modifier: Modifier): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))
    @JvmStatic fun m(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(dp(horizontal, mask, 1), dp(vertical, mask, 2))
    @JvmStatic fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8))

    // The same paddings as callers that hold Dp values pass them.
    @JvmStatic fun k(modifier: Modifier, all: Dp): Modifier = k(modifier, all.value)
    @JvmStatic fun l(horizontal: Dp, vertical: Dp, modifier: Modifier): Modifier = l(horizontal.value, vertical.value, modifier)
    @JvmStatic fun o(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, mask: Int): Modifier =
        o(modifier, start.value, top.value, end.value, bottom.value, mask)

    /** padding(horizontal, vertical) in its default-mask form with one value given: bit 1 keeps the vertical default (0),
     *  so [value] is the horizontal padding. */
    @JvmStatic fun l(mask: Int, value: Float, modifier: Modifier): Modifier =
        if (mask and 2 != 0) modifier.padding(horizontal = Dp(value)) else modifier.padding(vertical = Dp(value))

    /** calculateStartPadding and calculateEndPadding, as Floats (dp). */
    @JvmStatic fun e(padding: PaddingValues, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float = padding.calculateStartPadding(layoutDirection).value
    @JvmStatic fun d(padding: PaddingValues, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float = padding.calculateEndPadding(layoutDirection).value
}
