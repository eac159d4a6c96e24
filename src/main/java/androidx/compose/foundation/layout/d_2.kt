package androidx.compose.foundation.layout

// A shrunk class of Compose foundation's size modifiers (SizeKt) the decompiled callers use. Dp values travel as
// Floats; a mask bit set keeps that argument's default, as in Kotlin's $default functions.

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object d_2 {
    /** FillWholeMaxHeight, the shared fillMaxHeight() element (a survey row of intrinsic height gives each option
     *  its full height with it). */
    @JvmField val b: Modifier = Modifier.fillMaxHeight()
    /** defaultMinSize(minWidth, minHeight), the modifier last. */
    @JvmStatic fun a(minWidth: Float, minHeight: Float, modifier: Modifier): Modifier = modifier.defaultMinSize(Dp(minWidth), Dp(minHeight))
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun e(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
    /** heightIn(min, max). */
    @JvmStatic fun g(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else Dp(min), if (mask and 2 != 0) Dp.Unspecified else Dp(max))
    /** widthIn(min, max). */
    @JvmStatic fun b(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(if (mask and 1 != 0) Dp.Unspecified else Dp(min), if (mask and 2 != 0) Dp.Unspecified else Dp(max))
    @JvmStatic fun k(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
    @JvmStatic fun l(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    @JvmStatic fun m(width: Float, height: Float, modifier: Modifier): Modifier = modifier.size(Dp(width), Dp(height))
    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight); a mask bit set leaves that bound unspecified. */
    @JvmStatic fun o(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier.sizeIn(if (mask and 1 != 0) Dp.Unspecified else Dp(minWidth), if (mask and 2 != 0) Dp.Unspecified else Dp(minHeight),
            if (mask and 4 != 0) Dp.Unspecified else Dp(maxWidth), if (mask and 8 != 0) Dp.Unspecified else Dp(maxHeight))
    /** wrapContentWidth(align, unbounded); mask bit 2 keeps unbounded's default (false). */
    @JvmStatic fun t(modifier: Modifier, align: androidx.compose.ui.Alignment.Horizontal, mask: Int): Modifier =
        modifier.wrapContentWidth(align, false)
    @JvmStatic fun o(modifier: Modifier, minWidth: Dp, minHeight: Dp, maxWidth: Dp, maxHeight: Dp, mask: Int): Modifier =
        o(modifier, minWidth.value, minHeight.value, maxWidth.value, maxHeight.value, mask)
}
