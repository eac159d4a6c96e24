/*
 * Acts as a single function value whose invoke runs one of several unrelated bodies, chosen by
 * kind. Each constructor stores its captured values in the four untyped slots first to fourth,
 * plus flag. Which slot holds what differs per constructor, and invoke casts each slot back to the
 * type its branch expects. Kinds 2 and 4 have no dedicated constructor and are built through the
 * general one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.nav2
import T3.*

import android.app.Activity
import kotlin.jvm.internal.Ref
import p3.r

/** Several lambda bodies share this class; [kind] selects the body that [invoke] runs. */
class ActionLambda : (Any?) -> Any? {
    /**
     * Values 0 to 4 have their own branches; any other value, such as the 5 set by the last
     * constructor, runs the final branch.
     */
    val kind: Int
    val flag: Boolean
    /**
     * Slots are cast only inside invoke, so a slot filled with the wrong type fails with
     * ClassCastException when the lambda runs, not when it is built.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(kind: Int, first: Any?, second: Any?, third: Any?, fourth: Any?, flag: Boolean) {
        this.kind = kind
        this.flag = flag
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * The two refs are not stored in parameter order: packedRef goes to first and resetRef to
     * fourth, which is where branch 1 reads them.
     */
    constructor(manager: I3.U_2, packedRef: Ref.LongRef, resetRef: Ref.LongRef, target: app.tasks3.X_2, flag: Boolean) {
        kind = 1
        first = packedRef
        second = manager
        this.flag = flag
        third = target
        fourth = resetRef
    }

    /**
     * Builds the kind 3 body; the string key is kept in third and reused as the entry key when
     * invoked.
     */
    constructor(mode: Rc.i_2, stack: Rc.h_2, key: String, flag: Boolean, activity: Activity) {
        kind = 3
        val dark = Rc.k_2.Dark
        first = mode
        second = stack
        third = key
        this.flag = flag
        fourth = activity
    }

    /**
     * Builds the kind 0 body; both refs are set to true on every call before the controller is
     * invoked.
     */
    constructor(firstRef: Ref.BooleanRef, secondRef: Ref.BooleanRef, controller: H6.m_2, flag: Boolean, deque: cf.q_2) {
        kind = 0
        first = firstRef
        second = secondRef
        third = controller
        this.flag = flag
        fourth = deque
    }

    /**
     * Builds the kind 5 body, which the else branch of invoke runs.
     */
    constructor(
        state: app.sharelink.K_2,
        flag: Boolean,
        firstAction: (Any?) -> Any?,
        secondAction: (Any?) -> Any?,
        onLoading: () -> Any?,
    ) {
        kind = 5
        first = state
        this.flag = flag
        second = firstAction
        third = secondAction
        fourth = onLoading
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val entry = arg as E6.l_2
                (first as Ref.BooleanRef).element = true
                (second as Ref.BooleanRef).element = true
                (third as H6.m_2).o(entry, flag, fourth as cf.q_2)
                Unit
            }
            1 -> {
                val manager = second as I3.U_2
                // The packed value is written to the first ref before it is passed to y.
                // Afterwards the fourth ref is reset to 0 and x on the manager is set to -1.
                val packed = L3.k0_2.a(manager.n(flag))
                (first as Ref.LongRef).element = packed
                manager.y(third as app.tasks3.X_2, packed)
                (fourth as Ref.LongRef).element = 0L
                manager.x = -1
                Unit
            }
            2 -> {
                val layer = arg as m4.q0_2
                val owner = first as d3.V
                val visible = owner.w0
                val firstState = third as d3.H0_2
                var secondFactor = 0.8f
                var thirdFactor = 1.0f
                // With flag false, i receives the first state's C0 value. With flag true, it
                // receives 1.0 when visible is true and 0.8 otherwise.
                layer.i(
                    if (!flag) (firstState.C0.value as Number).toFloat()
                    else if (visible.value as Boolean) 1.0f else 0.8f
                )
                if (!flag) {
                    secondFactor = (firstState.C0.value as Number).toFloat()
                } else if (visible.value as Boolean) {
                    secondFactor = 1.0f
                }
                // With flag true and visible false, the calls are i(0.8), j(0.8) and a(0.0); with
                // flag true and visible true, each of the three gets 1.0.
                layer.j(secondFactor)
                if (!flag) {
                    thirdFactor = ((fourth as d3.H0_2).C0.value as Number).toFloat()
                } else if (!(visible.value as Boolean)) {
                    thirdFactor = 0.0f
                }
                layer.a(thirdFactor)
                layer.n(((second as T3.i0_2<Any?>).value as m4.E0).a)
                Unit
            }
            3 -> {
                val scope = arg as v6.f_2
                val ordinal = (first as Rc.i_2).ordinal
                val dark = Rc.k_2.Dark
                val key = third as String
                val stack = second as Rc.h_2
                val entry: Rc.j_2
                // Only ordinals 0 and 1 are handled, and any other ordinal throws. Ordinal 1
                // pushes an entry built with dark in both slots, while ordinal 0 copies b_3 from
                // the stack's current top.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw NoWhenBranchMatchedException()
                    }
                    Rc.h_2.a(key)
                    entry = Rc.j_2(dark, dark, key)
                    stack.a.add(entry)
                } else {
                    Rc.h_2.a(key)
                    val entries = stack.a
                    val last = cf.u.L0(entries) as Rc.j_2?
                    // Without an earlier entry, a default one supplies the inherited value.
                    val previous = last ?: Rc.j_2(dark)
                    entry = Rc.j_2(dark, previous.b_3, key)
                    entries.add(entry)
                }
                // The key is published to a.a_2.a only after the new entry has been pushed; the
                // branch returns the result of the final Rc.c_2 call.
                a.a_2.a = key
                val activity = fourth as Activity
                Rc.e_2.f(entry, flag, activity)
                Rc.c_2(scope, stack, key, flag, activity)
            }
            4 -> {
                // The argument must be a Pair whose first element is a Number, converted to Float,
                // and whose second element is a Boolean.
                val pair = arg as Pair<*, *>
                val floatValue = (pair.first as Number).toFloat()
                val booleanValue = pair.second as Boolean
                ic.B_2(
                    flag,
                    first as com.patrykandpatrick.vico.core.cartesian.n_2,
                    second as com.patrykandpatrick.vico.core.cartesian.r_2,
                    third as com.patrykandpatrick.vico.core.cartesian.c_2,
                    fourth as d3.n_2,
                    floatValue,
                    booleanValue,
                )
            }
            else -> {
                val scope = arg as p3.u
                val state = first as app.sharelink.K_2
                // Emits up to three sections in order: the "description" header, one row per item
                // in state.a, and, only when flag is set, a trailing "loading-spinner" that uses
                // onLoading.
                val header = C3.r_2(15, state)
                p3.u_b(scope, "description", b4.d_2(-1955337872, header, true), 2)
                val items = state.a
                val contentTypes = u0.d_2(6)
                val size = items.size
                val keys = D.h_2(15, contentTypes, items)
                val types = D.i_2(14, items)
                val row = B.t_2(items, second as (Any?) -> Any?, third as (Any?) -> Any?, 4)
                val rowContent = b4.d_2(802480018, row, true)
                (scope as p3.j_2).r(size, keys, types, rowContent)
                if (flag) {
                    val spinner = B.p(28, fourth as () -> Any?, state)
                    p3.u_b(scope, "loading-spinner", b4.d_2(-1443877515, spinner, true), 2)
                }
                Unit
            }
        }
    }
}
