/*
 * Applies one fixed operation, chosen by actionId, to a shared state holder on each invoke. The
 * operations set true, false or Unit, flip a Boolean, store a new T1_2, filter a list, or read the
 * value. Writes return Unit, and reads return what they found. Any unlisted id, negatives
 * included, sets false.
 */
package app.ui.callbacks
import T3.*

import D4.L_2
import E6.l_2
import E6.Y
import E6.x
import P3.T1_2
import T3.i0_2

/**
 * Runs one of several actions on a state holder, chosen by [actionId].
 */
class StateActionRunnable(

    val state: i0_2<Any?>,

    val actionId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (actionId) {

            0, 2, 4, 6, 8, 21, 23, 26 -> {
                state.value = true
                Unit
            }

            // Ids 1 and 10 throw IllegalStateException on a null value, whereas id 19 returns
            // null.
            1, 10 ->

                checkNotNull(state.value as L_2?)


            3, 5, 7, 9, 13, 14, 22, 24, 25, 27, 28 -> {
                state.value = false
                Unit
            }

            // Keeps only elements whose Y.x equals "composable".
            11 ->

                (state.value as List<*>).filter {
                    (it as l_2).Y.x == "composable"
                }

            12, 15, 16 -> {
                state.value = !(state.value as Boolean)
                Unit
            }

            17 -> {
                state.value = Unit
                Unit
            }

            18 -> {
                state.value = T1_2()
                Unit
            }

            19 ->

                state.value as L_2?

            20 ->

                if (state.value as Boolean) 1f else 0f


            else -> {
                state.value = false
                Unit
            }
        }
    }
}
