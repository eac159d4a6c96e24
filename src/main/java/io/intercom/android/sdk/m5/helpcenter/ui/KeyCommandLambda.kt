package io.intercom.android.sdk.m5.helpcenter.ui

import editing.EditingState
import keyinput.KeyCommand

/**
 * The merged lambdas of this package built with their captures and kind (UiDispatchFunction's instances).
 * Kind 13 applies a text field's edit commands (LambdaDispatcher kind 15). Kind 14: a key command applied to an editing session; a command that does not handle the key clears the
 * handled flag.
 */
fun b_2(first: Any?, second: Any?, third: Any?, kind: Int): b_2 = when (kind) {
    14 -> { session ->
        if (!(first as KeyCommand).apply(session as EditingState)) (third as kotlin.jvm.internal.Ref.BooleanRef).element = false
        Unit
    }
    // Kind 13: a text field's edit commands applied by its edit processor through foundation's own
    // TextFieldDelegate.onEditCommand (app.tasks3.U_2); the session (when it is open) and the field take the new value.
    13 -> { commands ->
        @Suppress("UNCHECKED_CAST")
        app.tasks3.U_2.onEditCommand(commands, first, second, third as kotlin.jvm.internal.Ref.ObjectRef<Any?>)
        Unit
    }
    // Kind 6: a drag node's end (app/render/PointerInputHandler.kt kind 3): the release goes to the velocity tracker
    // and the node's drag events get DragStopped with the release velocity, at most the fling limit.
    6 -> { change ->
        j3.onDragEnd(first as A4.e_2, second as androidx.compose.ui.input.pointer.PointerInputScope, third as j3.U_2, change as androidx.compose.ui.input.pointer.PointerInputChange)
        Unit
    }
    else -> throw IllegalArgumentException("kind $kind")
}
