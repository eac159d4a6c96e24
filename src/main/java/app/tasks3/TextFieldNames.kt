@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.tasks3

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

// Compose foundation's core text field internals under the project names its callers use: f1 = TextLayoutResultProxy,
// Y_2 = HandleState, U_2.g = CoreTextField's notifyFocusedRect (private there, so written from its body).

typealias f1 = TextLayoutResultProxy

object Y_2 {
    @JvmField val Selection = HandleState.Selection
    @JvmField val Cursor = HandleState.Cursor
}

object U_2 {
    /** Tells the input session where the focused text is, while the field has a layout, a session and coordinates. */
    @JvmStatic
    fun g(state: LegacyTextFieldState, value: TextFieldValue, offsetMapping: OffsetMapping) {
        val layoutResult = state.layoutResult ?: return
        val inputSession = state.inputSession ?: return
        val layoutCoordinates = state.layoutCoordinates ?: return
        TextFieldDelegate.notifyFocusedRect(value, state.textDelegate, layoutResult.value, layoutCoordinates, inputSession, state.hasFocus, offsetMapping)
    }

    /** Ends the field's input session, if any (CoreTextField's endInputSession). */
    @JvmStatic
    fun f(state: LegacyTextFieldState) {
        state.inputSession?.let { TextFieldDelegate.onBlur(it, state.processor, state.onValueChange) }
        state.inputSession = null
    }

    /** Applies the IME's edits to the field's processor and hands the new value on (TextFieldDelegate.onEditCommand). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun onEditCommand(ops: Any?, processor: Any?, onValueChange: Any?, sessionRef: kotlin.jvm.internal.Ref.ObjectRef<Any?>) {
        TextFieldDelegate.onEditCommand(
            ops as List<androidx.compose.ui.text.input.EditCommand>, processor as androidx.compose.ui.text.input.EditProcessor,
            onValueChange as (TextFieldValue) -> Unit, sessionRef.element as androidx.compose.ui.text.input.TextInputSession?
        )
    }
}
