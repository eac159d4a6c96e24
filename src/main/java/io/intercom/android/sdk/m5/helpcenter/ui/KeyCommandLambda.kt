package io.intercom.android.sdk.m5.helpcenter.ui

import editing.EditingState
import keyinput.KeyCommand

/**
 * The merged lambdas of this package built with their captures and kind (UiDispatchFunction's instances): each kind
 * goes to UiDispatchFunction (6 a drag's end, 13 a text field's edit commands, ...), but kind 14, whose caller
 * (ReferenceDispatcher kind 18) hands on the project's own key command and editing session: a command that does not
 * handle the key clears the handled flag.
 */
fun b_2(first: Any?, second: Any?, third: Any?, kind: Int): b_2 = when (kind) {
    14 -> { session ->
        if (!(first as KeyCommand).apply(session as EditingState)) (third as kotlin.jvm.internal.Ref.BooleanRef).element = false
        Unit
    }
    else -> UiDispatchFunction(first, second, third, kind)
}
