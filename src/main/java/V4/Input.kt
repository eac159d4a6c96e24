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
