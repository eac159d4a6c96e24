package D0

import androidx.compose.runtime.MutableState

/** A choice row's state (app/render/SwitchContent.kt kind 1): the item picked, if any; `a()` whether one is. Guess: no
 *  file shows more of it. */
class t1_2(@JvmField val selection: MutableState<Any?>) {
    fun a(): Boolean = selection.value != null
}
