package app.ui.callbacks

import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasureScope

// The members ActionLambda calls on Compose's own types, under the names it calls them (sizes and offsets packed as
// two floats' bits, first high): a content draw scope's drawParams (its draw context) and the context's size(),
// context (itself, the transform's context) and canvas(); a clip to a rectangle (the last argument is the call's
// default mask: the clip intersects); a layout's parent(), size() and toWindow(offset); a measure scope's
// isLookahead(); a focus state's isFocused(); a float state's setFloat; padding values' start and end; a density's
// roundToPx(dp) and toPx(dp); a lifecycle's a(observer) (addObserver); a job's whenDone (invokeOnCompletion).

internal val ContentDrawScope.drawParams: DrawContext get() = drawContext

internal fun DrawContext.size(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

internal val DrawContext.context: DrawContext get() = this

internal fun DrawContext.canvas() = canvas

internal fun DrawTransform.clipRect(left: Float, top: Float, right: Float, bottom: Float, mask: Int) =
    clipRect(left, top, right, bottom, ClipOp.Intersect)

internal fun LayoutCoordinates.parent(): LayoutCoordinates? = parentLayoutCoordinates

internal fun LayoutCoordinates.size(): Long = (size.width.toFloat().toRawBits().toLong() shl 32) or
    (size.height.toFloat().toRawBits().toLong() and 0xffffffffL)

internal fun LayoutCoordinates.toWindow(offset: Long): Long {
    val window = localToWindow(Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())))
    return (window.x.toRawBits().toLong() shl 32) or (window.y.toRawBits().toLong() and 0xffffffffL)
}

internal fun MeasureScope.isLookahead(): Boolean = isLookingAhead

internal fun FocusState.isFocused(): Boolean = isFocused

internal fun MutableFloatState.setFloat(value: Float) { floatValue = value }

internal fun androidx.compose.foundation.layout.PaddingValues.start(direction: androidx.compose.ui.unit.LayoutDirection) =
    calculateStartPadding(direction)

internal fun androidx.compose.foundation.layout.PaddingValues.end(direction: androidx.compose.ui.unit.LayoutDirection) =
    calculateEndPadding(direction)

internal fun androidx.compose.ui.unit.Density.roundToPx(dp: androidx.compose.ui.unit.Dp): Int = dp.roundToPx()

internal fun androidx.compose.ui.unit.Density.toPx(dp: androidx.compose.ui.unit.Dp): Float = dp.toPx()

internal fun androidx.lifecycle.Lifecycle.a(observer: androidx.lifecycle.LifecycleObserver) = addObserver(observer)

internal fun kotlinx.coroutines.Job.whenDone(handler: (Throwable?) -> Unit) = invokeOnCompletion(handler)

internal fun androidx.compose.ui.semantics.SemanticsConfiguration.put(
    key: androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.ui.semantics.AccessibilityAction<() -> Boolean>>,
    action: semantics.LabeledAction,
) = set(key, androidx.compose.ui.semantics.AccessibilityAction(action.label) { action.action(); true })
