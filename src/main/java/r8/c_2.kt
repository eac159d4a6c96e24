@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package r8

import androidx.compose.foundation.text.input.clearText

/** The slot table's node extraction (ActionLambda kind 10): the nodes of [slots] from group [index] on, each with its index. */
object c_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun x(slots: T3.f1, a: Any?, index: Int, b: Any?): List<Any?> = listOf(e4.b_2(null, index))

    /** Empties the prompt's text field after it was sent (TextFieldState.clearText). */
    @JvmStatic
    fun F(state: androidx.compose.foundation.text.input.TextFieldState) = state.clearText()
}
