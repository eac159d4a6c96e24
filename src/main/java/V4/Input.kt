package V4

// Compose text input (androidx.compose.ui.text.input) under the shrunk names the decompiled callers use:
// F_2 TextFieldValue (a = its text, b = its selection packed as in TextRange), O_2 VisualTransformation, N.b = None.

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

typealias F_2 = TextFieldValue
typealias O_2 = VisualTransformation

val TextFieldValue.a: androidx.compose.ui.text.AnnotatedString get() = annotatedString
val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xFFFFFFFFL)

object N { @JvmField val b: VisualTransformation = VisualTransformation.None }

// A text input session as a text field's layout update reaches it (app.history.HistoryGridContent kind 1): a.b.get() is
// the session while it is still the open one (else null), b the session itself, and b(...) updateTextLayoutResult.
class SessionRef(private val session: androidx.compose.ui.text.input.TextInputSession) {
    val b: SessionRef get() = this
    fun get(): androidx.compose.ui.text.input.TextInputSession? = session.takeIf { it.isOpen }
}
val androidx.compose.ui.text.input.TextInputSession.a: SessionRef get() = SessionRef(this)
val androidx.compose.ui.text.input.TextInputSession.b: androidx.compose.ui.text.input.TextInputSession get() = this
fun androidx.compose.ui.text.input.TextInputSession.b(
    value: TextFieldValue, offsetMapping: androidx.compose.ui.text.input.OffsetMapping, layoutResult: androidx.compose.ui.text.TextLayoutResult,
    textFieldToRootTransform: (androidx.compose.ui.graphics.Matrix) -> Unit, innerTextFieldBounds: androidx.compose.ui.geometry.Rect,
    decorationBoxBounds: androidx.compose.ui.geometry.Rect,
) = updateTextLayoutResult(value, offsetMapping, layoutResult, textFieldToRootTransform, innerTextFieldBounds, decorationBoxBounds)
typealias w_2 = androidx.compose.ui.text.input.OffsetMapping

/** Compose's text input service, IME options and input session. */
typealias G_2 = androidx.compose.ui.text.input.TextInputService
typealias o_2 = androidx.compose.ui.text.input.ImeOptions
typealias L_2 = androidx.compose.ui.text.input.TextInputSession
