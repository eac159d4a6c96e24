/*
 * Implements one pointer-input handler whose invoke picks a gesture routine by caseIndex. Each
 * routine receives the receiver scope, something built from handlerArg, and the continuation. The
 * chosen branch's value is returned from suspendCoroutineUninterceptedOrReturn, so the call either
 * suspends or finishes at once. handlerArg must have the type the chosen case casts it to, or the
 * cast throws ClassCastException.
 */
package app.render

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Gestionnaire de pointerInput réparti en variantes selon [caseIndex] ; chacune délègue la
 * détection des gestes à l'objet reçu dans [handlerArg].
 */
class PointerInputHandler(
    val caseIndex: Int, val handlerArg: Any?
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        val scope = this
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            when (caseIndex) {
                0 -> j3.G1_2.d(scope, P3.b2_2(handlerArg as K.j_2, null), continuation)

                // Case 1 wraps the handlerArg function in L3.D0_2 with tag 3 and passes it as the
                // fourth argument, with 7 as the trailing int.
                1 -> j3.F1_2.f(
                    scope, null, null, null,
                    L3.D0_2(3, handlerArg as () -> Any?), continuation, 7
                )

                2 -> {
                    val field = handlerArg as f3.L_2
                    // onDoubleTap exists only when O0 is true and f1 is non-null, and onTap only
                    // when O0 is true and e1 is non-null. onKeyboardSelect and onSystemKeyDown are
                    // always built.
                    val enabled = field.O0
                    // les deux premiers gestionnaires n'existent que si la cible est active et définie
                    val onDoubleTap =
                        if (enabled && field.f1 != null) f3.H_2(field, 0) else null
                    val onTap =
                        if (enabled && field.e1 != null) f3.H_2(field, 1) else null
                    val onKeyboardSelect = f3.I_2(field, null)
                    val onSystemKeyDown = f3.H_2(field, 2)
                    Mf.G_2.l(
                        j3.A1_2(scope, onKeyboardSelect, onTap, onDoubleTap, onSystemKeyDown, null),
                        continuation
                    )
                }

                3 -> {
                    // The tracker is shared by onStart, onDrag and onUpdate, so all three see the
                    // same instance.
                    val tracker = A4.e_2()
                    val valueRef = kotlin.jvm.internal.Ref.LongRef()
                    // The starting long comes from D4.T0_2.j applied to F4.f_2.v(handlerArg). It
                    // is held in a LongRef passed to onUpdate, so that callback shares this value
                    // rather than a copy.
                    valueRef.element = D4.T0_2.j(F4.f_2.v(handlerArg as j3.U_2))
                    val state = handlerArg as j3.U_2
                    val onStart = Of.b_2(1, state, tracker)
                    val onDrag = io.intercom.android.sdk.m5.helpcenter.ui.b_2(tracker, scope, state, 6)
                    val onFirstEnd = j3.M_2(state, 0)
                    val onSecondEnd = j3.M_2(state, 1)
                    val onUpdate = D.n_2(state, valueRef, tracker, 5)
                    Mf.G_2.l(
                        j3.N(scope, state, onStart, onDrag, onFirstEnd, onSecondEnd, onUpdate, null),
                        continuation
                    )
                }

                4 -> {
                    val target = handlerArg as j3.S1_2
                    // When M0 is false, Unit is returned directly and the call completes without
                    // starting the routine; case 6 does the same with L0.
                    if (target.M0) Mf.G_2.l(j3.R1_2(scope, target, null), continuation) else Unit
                }

                // Case 5 always starts the routine, with no flag check.
                5 -> Mf.G_2.l(app.offset.O_2(scope, handlerArg as app.offset.P_2, null), continuation)

                6 -> {
                    val target = handlerArg as sg.a0_2
                    if (target.L0) Mf.G_2.l(app.offset.Y_2(scope, target, null), continuation) else Unit
                }

                else -> j3.F1_2.f(
                    scope, null, app.settings2.E_2(handlerArg as v0.u, 2), null, null, continuation, 13
                )
            }
        }
    }
}
