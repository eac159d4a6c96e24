@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package L3

// The text field's selection handle pieces under the shrunk names helpers/ComposeUtils.pointerInputContainer uses
// (Compose foundation's TextFieldSelectionHandle): X0_2 the handle's drag observer, d1_2 its position, Q_2 kind 1 the
// pointer handler that feeds the observer down-and-drag gestures.

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

fun X0_2(manager: TextFieldSelectionManager, isStartHandle: Boolean): TextDragObserver = manager.handleDragObserver(isStartHandle)

fun d1_2(manager: TextFieldSelectionManager, isStartHandle: Boolean): OffsetProvider =
    OffsetProvider { manager.getHandlePosition(isStartHandle) }

@Suppress("UNUSED_PARAMETER")
fun Q_2(observer: TextDragObserver, kind: Int): PointerInputEventHandler =
    PointerInputEventHandler { (this as PointerInputScope).detectDownAndDragGesturesWithObserver(observer) }
