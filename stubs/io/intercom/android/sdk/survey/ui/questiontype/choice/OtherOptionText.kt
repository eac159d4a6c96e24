// Stands in for the Intercom SDK's "other" choice text field (not served): the typed text is kept and handed on.
@file:JvmName("OtherOptionTextKt")
package io.intercom.android.sdk.survey.ui.questiontype.choice

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun f(focusManager: FocusManager, text: MutableState<*>, onAnswer: (Any?) -> Any?, optionId: String, value: String): Any {
    (text as MutableState<String>).value = value
    onAnswer(value)
    return Unit
}
