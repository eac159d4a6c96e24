package app.core

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

// The members app/core/HelpCenterLambda calls on the served types, and the text cursor's state it reads.

/** The text cursor's blink: its current alpha (0 while hidden). */
class CursorAnimationState {
    val alpha: MutableFloatState = mutableFloatStateOf(0f)
}

fun MutableFloatState.currentValue(): Float = floatValue

/** The entry's destination. */
val NavBackStackEntry.target: NavDestination get() = destination

fun OffsetMapping.toTransformed(offset: Int): Int = originalToTransformed(offset)

fun TextLayoutResult.cursorRect(offset: Int): Rect = getCursorRect(offset)

fun Density.toPx(value: Dp): Float = value.toPx()

val ContentDrawScope.context: DrawContext get() = drawContext

/** The canvas size packed as Size's bits (width high, height low). */
fun DrawContext.packedSize(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
