@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.compose

// The members that this package's merged lambdas (ActionLambda, DispatchingCallback) call on library types under
// their shrunk names, handed on to the served libraries' own members.

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.runtime.FloatState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.Density

/** The picked date's UTC millis, or null. */
internal fun DatePickerState.b(): Long? = selectedDateMillis

/** The sheet's anchored drag state. */
internal val SheetState.e: AnchoredDraggableState<SheetValue> get() = anchoredDraggableState

/** Whether the drag state may move to a value. */
internal val <T> AnchoredDraggableState<T>.d: (T) -> Boolean get() = confirmValueChange

/** The drag state's offset, read as a float state. */
internal val <T> AnchoredDraggableState<T>.j: FloatState
    get() = object : FloatState {
        override val floatValue: Float get() = offset
    }

/** The float state's value. */
internal fun FloatState.h(): Float = floatValue

/** toDp(px) as its value. */
internal fun Density.i0(px: Float): Float = px.toDp().value

/** The box's constraints, packed. */
internal val BoxWithConstraintsScope.b: Long get() = constraints.value

/** The painter's natural size, packed. */
internal fun Painter.h(): Long = intrinsicSize.packedValue

/** The text field's text. */
internal fun TextFieldState.c(): CharSequence = text

/** The characters themselves. */
internal val CharSequence.Z: CharSequence get() = this

/** openUri. */
internal fun UriHandler.a(uri: String) = openUri(uri)

/** isFocused. */
internal fun FocusState.b(): Boolean = isFocused
