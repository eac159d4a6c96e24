package io.intercom.android.sdk.m5.helpcenter.ui

import editing.EditingState
import keyinput.KeyCommand

/**
 * The merged lambdas of this package built with their captures and kind (UiDispatchFunction's instances).
 * Kind 14: a key command applied to an editing session; a command that does not handle the key clears the
 * handled flag. Kind 13: the IME's edits applied to a text field (its processor, value callback and session).
 */
fun b_2(first: Any?, second: Any?, third: Any?, kind: Int): b_2 = when (kind) {
    14 -> { session ->
        if (!(first as KeyCommand).apply(session as EditingState)) (third as kotlin.jvm.internal.Ref.BooleanRef).element = false
        Unit
    }
    13 -> { ops ->
        @Suppress("UNCHECKED_CAST")
        app.tasks3.U_2.onEditCommand(ops, first, second, third as kotlin.jvm.internal.Ref.ObjectRef<Any?>)
        Unit
    }
    else -> throw IllegalArgumentException("kind $kind")
}
