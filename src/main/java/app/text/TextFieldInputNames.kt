package app.text

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession

// A text field as its focus effect starts input (LambdaDispatcher kind 15): foundation keeps its LegacyTextFieldState
// internal, so the shape the effect reads is written here over Compose UI's public input types.

/** The field: whether it has focus, its edit processor, where a new value goes, its IME action, its input session. */
class TextFieldState(
    @JvmField val processor: EditProcessor,
    @JvmField val valueChangeHandler: (TextFieldValue) -> Unit,
    @JvmField val onImeAction: (ImeAction) -> Unit,
) {
    @JvmField var focused = false
    @JvmField var inputSession: TextInputSession? = null

    fun hasFocus(): Boolean = focused
}

/** The IME options of a field's keyboard actions. */
typealias KeyboardActionScope = androidx.compose.foundation.text.KeyboardActionScope

/** What the effect leaves to dispose: nothing (the session ends with the focus). */
class TextInputDisposeResult : DisposableEffectResult {
    override fun dispose() = Unit
}
