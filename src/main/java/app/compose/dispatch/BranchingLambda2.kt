/*
 * Branch switchId selects one of ten two-argument bodies, all sharing the single captured value
 * capturedA, and any value above 8 runs the last branch. Branches 0 and 8 do their work only when
 * the composer's P check returns true and otherwise call S. Branches 2, 3 and 4 compare a new
 * value with an old one and do nothing when the two are equal. Branches 5 and 6 return a Boolean
 * match against capturedA. Branch 1 updates the hint holders, and branches 7 and the last pass
 * their arguments on to calls built from capturedA.
 */
package app.compose.dispatch
import T3.*
import l4.*

import I6.G1_2
import android.os.Handler
import android.os.HandlerThread
import kotlin.jvm.internal.Lambda

class BranchingLambda2(
    @JvmField val switchId: Int,
    @JvmField val capturedA: Any?,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (switchId) {
        0 -> {
            val composer = p1 as T3.o_2
            val changed = (p2 as Number).toInt()
            // The low two bits of changed decide updateChanged. A value of 2 gives false, while 0,
            // 1 or 3 give true. changedFlags keeps only bit 0.
            val updateChanged = (changed and 3) != 2
            val changedFlags = changed and 1
            val impl = composer as T3.t_2
            if (impl.P(changedFlags, updateChanged)) {
                val argument = capturedA as List<(Any?, Any?) -> Any?>
                // Each block runs in list order through the same sequence. First d0, then
                // l(triple) if S is true or n0 otherwise. Then B.B_2.B if S is true or M() differs
                // from key. Then the block itself with changed 0, and finally q(true).
                for (index in 0 until argument.size) {
                    val block = argument[index]
                    val key = impl.T.hashCode()
                    val triple = F4.j_2.c
                    impl.d0()
                    if (impl.S) {
                        impl.l(triple)
                    } else {
                        impl.n0()
                    }
                    val updater = F4.j_2.g
                    if (impl.S || impl.M() != key) {
                        B.B_2.B(key, impl, key, updater)
                    }
                    block.invoke(impl, 0)
                    impl.q(true)
                }
            } else {
                impl.S()
            }
            Unit
        }

        1 -> {
            val prependHint = p1 as I6.B_2
            val appendHint = p2 as I6.B_2
            val hint = capturedA as G1_2
            // Prepend and append are checked separately against the same hint, so one call can
            // replace both, one or neither. f runs only for a side that was replaced.
            if (I6.z_2.b(hint, prependHint.a, I6.M_2.PREPEND)) {
                prependHint.a = hint
                prependHint.b.f(hint)
            }
            if (I6.z_2.b(hint, appendHint.a, I6.M_2.APPEND)) {
                appendHint.a = hint
                appendHint.b.f(hint)
            }
            Unit
        }

        2 -> {
            val newVal = p1 as Je.a_2
            val oldVal = p2 as Je.a_2
            // Only ordinals 1 and 2 of the new value lead to any action, and equal values change
            // nothing.
            if (newVal != oldVal) {
                val ordinal = newVal.ordinal
                val currentState = capturedA as io.livekit.android.room.a_2
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        // A log line is written only when DEBUG compares at or above Xe.i_2.a and
                        // Hh.d_2.d() is positive.
                        if (Xe.j_2.DEBUG.compareTo(Xe.i_2.a) >= 0 && Hh.d_2.d() > 0) {
                            Hh.d_2.a(null, "primary ICE disconnected")
                        }
                        // k() runs only on a direct change from CONNECTED. A change from any other
                        // value only logs.
                        if (oldVal == Je.a_2.CONNECTED) {
                            currentState.k()
                        }
                    }
                } else if (oldVal != Je.a_2.DISCONNECTED && oldVal != Je.a_2.CONNECTING) {
                    if (oldVal == Je.a_2.RECONNECTING) {
                        if (Xe.j_2.DEBUG.compareTo(Xe.i_2.a) >= 0 && Hh.d_2.d() > 0) {
                            Hh.d_2.a(null, "primary ICE reconnected")
                        }
                        val activeTurnState = currentState.d
                        if (activeTurnState != null) {
                            activeTurnState.w(Je.v0_2.CONNECTED)
                            val voiceScope = He.o_2()
                            val coroutineParent = activeTurnState.m
                            activeTurnState.n.t(voiceScope, coroutineParent)
                        }
                    } else if (oldVal == Je.a_2.RESUMING) {
                        currentState.d
                    }
                } else {
                    if (Xe.j_2.DEBUG.compareTo(Xe.i_2.a) >= 0 && Hh.d_2.d() > 0) {
                        Hh.d_2.a(null, "primary ICE connected")
                    }
                    val activeTurnState = currentState.d
                    if (activeTurnState != null) {
                        activeTurnState.w(Je.v0_2.CONNECTED)
                        val voiceScope = He.o_2()
                        val coroutineParent = activeTurnState.m
                        activeTurnState.n.t(voiceScope, coroutineParent)
                    }
                }
            }
            Unit
        }

        3 -> {
            val newState = p1 as Je.v0_2
            val oldState = p2 as Je.v0_2
            if (newState != oldState) {
                val ordinal = newState.ordinal
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        val handler = (capturedA as io.livekit.android.room.c_2).f as Ee.k_2
                        // Pending callbacks are removed before f_2 is posted at the front of the
                        // queue. quitSafely still delivers messages that are already due. g and h
                        // are nulled while the lock is held.
                        synchronized(handler) {
                            val softwareHandler: Handler? = handler.g
                            if (softwareHandler != null) {
                                softwareHandler.removeCallbacksAndMessages(null)
                            }
                            val softwareHandler2: Handler? = handler.g
                            if (softwareHandler2 != null) {
                                softwareHandler2.postAtFrontOfQueue(Ee.f_2(handler, 1))
                            }
                            val softwareThread: HandlerThread? = handler.h
                            if (softwareThread != null) {
                                softwareThread.quitSafely()
                            }
                            handler.g = null
                            handler.h = null
                        }
                        (capturedA as io.livekit.android.room.c_2).g.stop()
                        (capturedA as io.livekit.android.room.c_2).k.stop()
                    }
                } else {
                    ((capturedA as io.livekit.android.room.c_2).f as Ee.k_2).b()
                    (capturedA as io.livekit.android.room.c_2).g.start()
                }
            }
            Unit
        }

        4 -> {
            val newValue = p1 as Re.G_2
            val oldValue = p2 as Re.G_2
            if (newValue != oldValue) {
                val localParticipant = capturedA as Re.J_2
                val eventBus = localParticipant.a_3
                // x_2 builds the value from the participant and the new quality, and that value
                // goes to f on the bus's Y.
                val connectionQuality = He.x_2(localParticipant, newValue)
                (eventBus.Y as Pf.A0_2).f(connectionQuality)
            }
            Unit
        }

        5 -> {
            val id = p1 as String
            p2 as Re.b_2
            // This branch matches by string equality. Branch 6 matches by identity, so an equal
            // but distinct participant object does not match there.
            id == capturedA as String
        }

        6 -> {
            p1 as String
            val participant = p2 as Re.b_2
            participant === capturedA as Re.b_2
        }

        7 -> {
            val size = (p1 as Number).toInt()
            val item = p2 as N4.s_2
            (capturedA as h4.d_2).m(size, item)
            Unit
        }

        8 -> {
            val composer = p1 as T3.o_2
            val changed = (p2 as Number).toInt()
            val updateChanged = (changed and 3) != 2
            val changedFlags = changed and 1
            val impl = composer as T3.t_2
            if (impl.P(changedFlags, updateChanged)) {
                val modifier = androidx.compose.ui.Modifier
                var currentComposer = impl.M()
                // When M() returns T3.n_2.b, k0 stores h5.d_2.Y, so later passes get the stored
                // value back from M().
                if (currentComposer === T3.n_2.b) {
                    currentComposer = h5.d_2.Y
                    impl.k0(currentComposer)
                }
                val modifierShim = N4.p.b(modifier, false, currentComposer as (Any?) -> Any?)
                // The content is read from capturedA's value each time this body runs.
                I2.g_2.v(modifierShim, (capturedA as T3.i0_2<Any?>).value as (Any?, Any?) -> Any?, impl, 0)
            } else {
                impl.S()
            }
            Unit
        }

        else -> {
            // deltaX and the drag argument's a go into a new sg.k_2 with capturedA. Mf.G_2.C
            // receives it together with capturedA.U0() and 3.
            val deltaX = (p1 as Number).toFloat()
            val dragState = (p2 as l4.e_2).a
            Mf.G_2.C((capturedA as sg.l_2).U0(), null, null, sg.k_2(capturedA as sg.l_2, deltaX, dragState, null), 3)
            Unit
        }
    }
}
