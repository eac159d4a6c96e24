@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package G3

// Compose foundation's TextFieldBuffer under its shrunk name (LayoutLambda case 1, the input method's composing text):
// x0 its composition, w0 its selection (packed), Y its text, d sets the composition with its annotations, f the
// selection (packed).

import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

typealias d_2 = TextFieldBuffer

val TextFieldBuffer.x0: TextRange? get() = this.composition
val TextFieldBuffer.w0: Long get() = selection.packedValue
val TextFieldBuffer.Y: CharSequence get() = asCharSequence()

@Suppress("UNCHECKED_CAST")
fun TextFieldBuffer.d(start: Int, end: Int, annotations: List<*>?) =
    setComposition(start, end, annotations as List<AnnotatedString.Range<AnnotatedString.Annotation>>?)

fun TextFieldBuffer.f(selection: Long) {
    this.selection = TextRange((selection shr 32).toInt(), selection.toInt())
}
