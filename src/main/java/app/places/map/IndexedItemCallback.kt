/*
 * Turns a stored target and source into a one-argument function whose behaviour is fixed by kind
 * at construction. Most kinds treat the argument as a list index: they read the element at that
 * index from source and pass it, alone or with the index, to target. LazyItemsContent passes
 * instances of kinds 0, 2 and 13 to the scope's r call as key lookups. The key-event kinds unwrap
 * the platform event from an x4.c_2 wrapper and return whether it was handled. Two kinds clear a
 * pending entry or a waiter from an owner while holding that owner's lock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.places.map
import T3.*

import A0.v0_2
import Af.x_2
import D0.B_2
import G4.R0_2
import L3.c1_2
import Sb.d0_2
import T3.i0_2
import ae.P_2
import android.view.InputDevice
import android.view.KeyEvent
import com.google.android.gms.internal.measurement.f2_2
import app.tasks3.P0_2
import app.tasks3.Y_2
import app.tasks3.e0_2
import app.tasks3.q0_2
import app.tasks3.a
import app.tasks3.c
import G4.b
import G8.b
import G8.c
import K.invoke
import L3.g
import k4.g

/**
 * Single-argument callback for lazy item lookups by index and for key events.
 * [kind] selects which behaviour is used.
 */
@Suppress("UNCHECKED_CAST")
class IndexedItemCallback(
    private val kind: Int,
    private val target: Any?,
    private val source: Any?,
) : (Any?) -> Any? {

    /**
     * Builds a kind 1 key-release handler: onActivate becomes target and pressed becomes the state
     * that is reset after each event.
     */
    constructor(onActivate: K.j_2, enabled: Boolean, pressed: i0_2<Boolean>) : this(1, onActivate, pressed)

    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                // The index must lie in 0 until source's size or List.get throws
                // IndexOutOfBoundsException; with three items, index 2 passes the third item.
                val index = (p0 as Number).toInt()
                val item = (source as List<*>)[index]
                return (target as Ae.a_2).invoke(item)
            }
            1 -> {
                // Runs the action when an activation key is released, then clears the pressed state
                val event = (p0 as x4.c_2).a
                val type = x4.f_2.J(event)
                // Acts only when x4.e_2.a matches the event type against 1; any other event goes
                // straight to resetting the state.
                if (x4.e_2.a(type, 1)) {
                    val key = x4.f_2.D(event)
                    // Three constants count as activation keys; otherwise the raw keyCode is
                    // mapped through w.b_2.d and checked against one more constant, so a fourth
                    // key can also run the action.
                    val isActivationKey = x4.b_2.a(key, x4.b_2.h) ||
                        x4.b_2.a(key, x4.b_2.m) ||
                        x4.b_2.a(key, x4.b_2.q)
                    if (!isActivationKey) {
                        val keyFromCode = w.b_2.d(event.keyCode)
                        if (x4.b_2.a(keyFromCode, x4.b_2.l)) {
                            (target as K.j_2).invoke()
                        }
                    } else {
                        (target as K.j_2).invoke()
                    }
                }
                // The state in source is set to false after every event, acted on or not, and that
                // same false is returned.
                val handled = false
                (source as i0_2<Boolean>).value = handled
                return handled
            }
            2 -> {
                val index = (p0 as Number).toInt()
                val item = (source as List<*>)[index]
                return (target as C8.o_2).invoke(index, item)
            }
            3 -> {
                // Ignores its argument: wraps source in v0_2, passes it to target and returns
                // Unit.
                val value = v0_2(source as B_2)
                (target as (Any?) -> Any?).invoke(value)
                return Unit
            }
            4 -> {
                val index = (p0 as Number).toInt()
                val item = (source as List<*>)[index]
                return (target as C8.o_2).invoke(index, item)
            }
            5 -> {
                // Clears the pending entry if it is still the current one
                val owner = target as Sb.h_2
                val lock = owner.d
                val pending = source as Sb.f_2
                // The identity check under owner.d means a newer entry stored in owner.f after
                // this callback was made stays in place; only this exact pending instance is
                // cleared.
                synchronized(lock) {
                    if (owner.f.value === pending) {
                        owner.f.value = null
                    }
                }
                return Unit
            }
            6 -> {
                // Removes the waiter from the owner's list
                val owner = target as G8.b_2
                val lock = owner.c
                val waiter = source as Mf.n_2
                // Removal runs under owner.c; ArrayList.remove drops only the first equal element
                // and changes nothing if the waiter is already gone.
                synchronized(lock) {
                    (owner.b as ArrayList<Any?>).remove(waiter)
                }
                return Unit
            }
            7 -> {
                val index = (p0 as Number).toInt()
                val item = (source as List<*>)[index]
                return (target as O.g_2).invoke(index, item)
            }
            8 -> {
                val index = (p0 as Number).toInt()
                val item = (source as List<*>)[index]
                return (target as d0_2).invoke(index, item)
            }
            9 -> {
                val scope = p0 as o4.f_2
                val state = (source as P_2).a
                // Passes the scope, target, source's a and that object's X0 field to f2_2.G, then
                // returns Unit.
                f2_2.G(scope, target as ae.w_2, state, state.X0)
                return Unit
            }
            10 -> {
                val index = (p0 as Number).toInt()
                val item = (source as List<*>)[index]
                return (target as d0_2).invoke(index, item)
            }
            11 -> {
                val index = (p0 as Number).toInt()
                // Reads through Ff.b_2.get rather than List indexing, and passes only the item,
                // not the index, to target.
                val item = (source as Ff.b_2).get(index)
                return (target as x_2).invoke(item)
            }
            12 -> {
                val index = (p0 as Number).toInt()
                val item = (source as List<*>)[index]
                return (target as io.intercom.android.sdk.survey.ui.components.d_2).invoke(item)
            }
            13 -> {
                val index = (p0 as Number).toInt()
                val item = (source as List<*>)[index]
                return (target as o6.l_2).invoke(index, item)
            }
            14 -> {
                val index = (p0 as Number).toInt()
                val item = (source as List<*>)[index]
                return (target as u0.d_2).invoke(item)
            }
            15 -> {
                val index = (p0 as Number).toInt()
                val item = (source as List<*>)[index]
                return (target as u0.d_2).invoke(item)
            }
            16 -> {
                // Drops the selection on a matching key event while in selection mode
                val event = (p0 as x4.c_2).a
                val handled: Boolean
                // Both checks must pass: target must report Selection and e0_2.c must accept the
                // event; then source's g is called with null and true is returned.
                if ((target as q0_2).a() == Y_2.Selection && e0_2.c(event)) {
                    (source as c1_2).g(null)
                    handled = true
                } else {
                    handled = false
                }
                return handled
            }
            17 -> {
                // D-pad navigation on physical devices: arrows move focus, center triggers the action
                val event = (p0 as x4.c_2).a
                val device = event.device
                var handled = false
                // Needs a non-null, non-virtual device that supports SOURCE_DPAD; an event with no
                // device returns false.
                if (device != null && (device.supportsSource(InputDevice.SOURCE_DPAD) && !device.isVirtual)) {
                    val type = x4.f_2.J(event)
                    // The event type must match 2 by x4.e_2.a and its source must not be exactly
                    // SOURCE_KEYBOARD, or nothing is navigated.
                    if (x4.e_2.a(type, 2) && event.source != InputDevice.SOURCE_KEYBOARD) {
                        val isUp = P0_2.a(KeyEvent.KEYCODE_DPAD_UP, event)
                        val focusTarget = target as k4.k_2
                        if (isUp) {
                            // Each arrow key passes its own direction code to target's g, and the
                            // result of g becomes the return value.
                            handled = (focusTarget as k4.o_2).g(5)
                        } else if (P0_2.a(KeyEvent.KEYCODE_DPAD_DOWN, event)) {
                            handled = (focusTarget as k4.o_2).g(6)
                        } else if (P0_2.a(KeyEvent.KEYCODE_DPAD_LEFT, event)) {
                            handled = (focusTarget as k4.o_2).g(3)
                        } else if (P0_2.a(KeyEvent.KEYCODE_DPAD_RIGHT, event)) {
                            handled = (focusTarget as k4.o_2).g(4)
                        } else if (P0_2.a(KeyEvent.KEYCODE_DPAD_CENTER, event)) {
                            // Center counts as handled even when source's c is null and nothing
                            // runs.
                            val controller = (source as q0_2).c
                            if (controller != null) {
                                (controller as R0_2).b()
                            }
                            handled = true
                        }
                    }
                }
                // Keys other than the four arrows and center leave handled false.
                return handled
            }
            18 -> {
                val index = (p0 as Number).toInt()
                val item = (source as List<*>)[index]
                return (target as u0.d_2).invoke(item)
            }
            else -> {
                val index = (p0 as Number).toInt()
                val item = (source as List<*>)[index]
                return (target as u0.d_2).invoke(item)
            }
        }
    }
}
