@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package P3

// Material 3's date-picker display mode (DisplayMode: 0 picker, 1 input) and the exposed dropdown menu's view holder
// under the shrunk names the decompiled callers use.

import androidx.compose.material3.DisplayMode
import androidx.compose.ui.unit.IntOffset

typealias P1_2 = DisplayMode

/** The mode's value. */
val DisplayMode.a: Int get() = value
/** DisplayMode's equals-impl on two values. */
fun DisplayMode.Companion.a(mode: Int, other: Int): Boolean = mode == other

/**
 * Merged slide-offset lambdas (IntSize) -> IntOffset over one captured Int; kind 0 (the date picker's mode switch,
 * app/render/AnimationLambda kind 0) slides by [value] vertically: material3's parallax target of slideOutVertically
 * and slideInVertically.
 */
class P0_2(@JvmField val value: Int, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        else -> IntOffset(0, value)
    }
}

/** The exposed dropdown menu's anchor view (the window view whose visible frame bounds the menu's height). */
class L6(@JvmField val a: android.view.View)
