// Stands in for the Intercom SDK's survey question keyboard action (not served): "done" clears the focus and hands
// the question's state on.
@file:JvmName("QuestionKeyboardActionsKt")
package io.intercom.android.sdk.survey.ui.components

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import app.style.QuestionStyle
import io.intercom.android.sdk.survey.QuestionState

@Suppress("UNUSED_PARAMETER")
fun b(state: QuestionState, onDone: (Any?) -> Any?, style: QuestionStyle, focusManager: FocusManager, scope: KeyboardActionScope): Any {
    focusManager.clearFocus()
    onDone(state)
    return Unit
}
