package P3

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * One gesture of a material3 field that takes focus when tapped (app/render/PointerInputHandler.kt kind 0): a press
 * seen before the field consumes it and its release ask [focusRequester] for focus; a cancelled press does not.
 */
@Suppress("UNUSED_PARAMETER")
fun b2_2(focusRequester: FocusRequester, completion: Any?): suspend AwaitPointerEventScope.() -> Unit = {
    awaitFirstDown(pass = PointerEventPass.Initial)
    if (waitForUpOrCancellation(pass = PointerEventPass.Initial) != null) focusRequester.requestFocus()
}
