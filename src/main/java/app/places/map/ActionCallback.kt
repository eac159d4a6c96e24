/*
 * Turns a stored one-argument function into a no-argument callback: invoke casts target to a
 * function, passes it either argument cast to the type the chosen kind expects or a value taken
 * from it, and returns Unit. kind is fixed at construction; any value not matched falls into the
 * else branch. Kind 7 treats target as an owner object and reaches through its fields. A target or
 * argument of the wrong type throws ClassCastException when the callback runs, not when it is
 * built.
 */
package app.places.map

import D0.r1_2
import H1.I0_2
import H1.T0_2
import Q.c0_2
import X.r0_2
import s.Y_2
import recentlydeleted.d0_2
import recentlydeleted.x_2
import app.tasks2.J_2

/**
 * No-argument callback that hands [argument] (or a value derived from it) to [target].
 * [kind] selects which behaviour is used.
 */
@Suppress("UNCHECKED_CAST")
class ActionCallback(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as (Any?) -> Any?).invoke(argument as Y_2)
                return Unit
            }
            1 -> {
                (target as (Any?) -> Any?).invoke(argument as T0_2)
                return Unit
            }
            2 -> {
                (target as (Any?) -> Any?).invoke(argument as I0_2)
                return Unit
            }
            3 -> {
                (target as (Any?) -> Any?).invoke(argument as c0_2)
                return Unit
            }
            4 -> {
                // The !! throws NullPointerException when this field is null, so target is never
                // called with null here.
                val text = (argument as r1_2).f
                (target as (Any?) -> Any?).invoke(text!!)
                return Unit
            }
            5 -> {
                (target as (Any?) -> Any?).invoke(argument as r0_2)
                return Unit
            }
            6 -> {
                // Takes the nested a.a field of the d0_2 argument and wraps it in x_2 before
                // passing it on.
                val value = x_2((argument as d0_2).a.a)
                (target as (Any?) -> Any?).invoke(value)
                return Unit
            }
            7 -> {
                val owner = target as y1.f_2
                val result = argument as J_2
                val text = result.d
                // When the result's d is null nothing is sent, and Unit is still returned.
                if (text != null) {
                    val node = (owner.Y.Z as A.e_2).Y as A1.n_2
                    node.x0.a(A1.j_2.Z, A1.k_2(1))
                    (node.Y.Y as (Any?) -> Any?).invoke(o1.c_2(text))
                }
                return Unit
            }
            else -> {
                (target as (Any?) -> Any?).invoke(argument as x1.g_2)
                return Unit
            }
        }
    }
}
