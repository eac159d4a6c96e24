package l4

// Compose UI's geometry value classes under the shrunk names the decompiled callers use; they pass
// them packed (x or width in the high 32 bits), as the compiled value classes do.
// e_2 = androidx.compose.ui.geometry.Offset, k_2 = Size, g_2 = Rect.

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

typealias e_2 = Offset
typealias k_2 = Size
typealias g_2 = Rect

val Offset.a: Long get() = packedValue
fun Offset.Companion.g(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
fun Offset.Companion.f(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue
fun Offset.Companion.h(offset: Long, factor: Float): Long = (Offset(offset) * factor).packedValue
fun Offset.Companion.e(offset: Long): Float = Offset(offset).getDistance()
fun Offset.Companion.c(a: Long, b: Long): Boolean = a == b
/** copy with a default mask: 1 keeps x and sets y to [value], 2 keeps y and sets x. */
fun Offset.Companion.a(value: Float, mask: Int, offset: Long): Long =
    if (mask == 1) Offset(offset).copy(y = value).packedValue else Offset(offset).copy(x = value).packedValue

val Size.a: Long get() = packedValue
fun Size.Companion.f(size: Long): Boolean = Size(size).isEmpty()

val Rect.a: Float get() = left
val Rect.b: Float get() = top
val Rect.c: Float get() = right
val Rect.d: Float get() = bottom
fun Rect.g(): Long = topLeft.packedValue
fun Rect.d(): Long = bottomRight.packedValue

/** The rectangle at the same place with the packed [size]. */
fun Rect.a(size: Long): Rect = Rect(topLeft, Size(size))
