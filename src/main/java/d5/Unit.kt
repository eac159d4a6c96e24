@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d5

// Compose units (androidx.compose.ui.unit: Density, Constraints, Dp, DpSize, DpOffset, IntSize, IntOffset, IntRect,
// LayoutDirection, TextUnit, Velocity) under the shrunk names the decompiled callers use. Value classes travel as
// their packed Long (Dp as its Float), as in the decompiled code.

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.constrain

typealias d_2 = Density
typealias b_2 = Constraints
typealias h_2 = Dp
typealias l_2 = DpSize
typealias j_2 = DpOffset
typealias s_2 = IntSize
typealias o_2 = IntOffset
typealias q_2 = IntRect
typealias t_2 = LayoutDirection
typealias w_2 = TextUnit
typealias A_2 = Velocity

/** TextUnit's box-impl: the boxed text unit. */
fun w_2(value: TextUnit): TextUnit = value

fun Density.u0(dp: Float): Float = Dp(dp).toPx()
fun Density.d0(px: Int): Float = px.toDp().value
fun Density.B0(dp: Float): Int = Dp(dp).roundToPx()

val Constraints.a: Long get() = value
fun Constraints.Companion.f(c: Long): Boolean = Constraints(c).hasBoundedHeight
fun Constraints.Companion.g(c: Long): Boolean = Constraints(c).hasBoundedWidth
fun Constraints.Companion.h(c: Long): Int = Constraints(c).maxHeight
fun Constraints.Companion.i(c: Long): Int = Constraints(c).maxWidth
/** Constraints.Companion.fixed(width, height). */
object a_2 { @JvmStatic fun c(width: Int, height: Int): Long = Constraints.fixed(width, height).value }
/** ConstraintsKt: e = constrain(Constraints, Constraints). */
object c_2 { @JvmStatic fun e(constraints: Long, other: Long): Long = Constraints(constraints).constrain(Constraints(other)).value }

val Dp.x: Float get() = value
fun Dp.Companion.a(a: Float, b: Float): Boolean = a == b

val DpSize.a: Long get() = packedValue
fun DpSize.Companion.a(size: Long): Float = DpSize(size).height.value
fun DpSize.Companion.b(size: Long): Float = DpSize(size).width.value
fun DpOffset.Companion.a(offset: Long): Float = DpOffset(offset).x.value
fun DpOffset.Companion.b(offset: Long): Float = DpOffset(offset).y.value

val IntSize.a: Long get() = packedValue
fun IntSize.Companion.b(a: Long, b: Long): Boolean = a == b
val IntOffset.a: Long get() = packedValue

fun TextUnit.Companion.c(unit: Long): Float = TextUnit(unit).value
/** A TextUnit's packed value. */
val TextUnit.a: Long get() = packedValue
/** Java's new w_2(long): the boxed TextUnit. */
fun boxW_2(value: Long): Any = TextUnit(value)

fun Velocity.Companion.d(velocity: Long): Float = Velocity(velocity).x
fun Velocity.Companion.e(velocity: Long): Float = Velocity(velocity).y
