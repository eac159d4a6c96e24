@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package G3

// Compose foundation's TextFieldState edit session under its shrunk names (r8/FeedbackEvent's clear): f starts an
// edit, b commits the buffer, e ends the edit (guess: its flag is not read; the served state's finishEditing takes
// none); on the buffer c replaces a range.

import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.TextFieldState

fun TextFieldState.f(): TextFieldBuffer = startEdit()
fun TextFieldState.b(buffer: TextFieldBuffer) = commitEdit(buffer)
@Suppress("UNUSED_PARAMETER")
fun TextFieldState.e(flag: Boolean) = finishEditing()
fun TextFieldBuffer.c(start: Int, end: Int, text: CharSequence) = replace(start, end, text)
