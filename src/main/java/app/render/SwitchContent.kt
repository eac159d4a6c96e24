/*
 * Bundles three composable bodies into one two-argument lambda class that is selected by kind.
 * Each constructor fills the same seven slots, arg0 to arg6, with different values, and invoke
 * casts the slots back according to kind. Kind 0 emits a selectable column, kind 1 emits a column
 * that holds a weighted row plus a trailing footer call, and kind 2 builds remembered click
 * handlers before calling l8.a_2.j. For every kind, invoke takes a composer and an int flag mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.render
import T3.*
import f4.*

import androidx.compose.foundation.layout.LayoutWeightElement

/**
 * The meaning of each slot depends on kind, so the casts in invoke must match the constructor that
 * was used, or a ClassCastException follows.
 */
class SwitchContent : (Any?, Any?) -> Any? {
    /**
     * invoke treats every value other than 0 and 1 as the kind 2 branch.
     */
    val kind: Int
    val arg0: Any?
    val arg3: Boolean
    val arg1: Any?
    val arg2: Any?
    val arg5: Boolean
    val arg4: Any?
    val arg6: Any?

    constructor(
        modifier: f4.t_2,
        isFirst: Boolean,
        onClick: l3.l_2,
        currentState: IndicationFactory,
        isSelected: Boolean,
        launcher: () -> Unit,
        content: b4.d_2
    ) {
        // arg3 holds isFirst and is passed second to the selection call; arg5 holds isSelected and
        // is passed fifth.
        kind = 0
        arg0 = modifier
        arg3 = isFirst
        arg1 = onClick
        arg2 = currentState
        arg5 = isSelected
        arg4 = launcher
        arg6 = content
    }

    constructor(
        restore: Boolean,
        restoreStorage: () -> Unit,
        currentState: ae.r_2,
        isSelected: Boolean,
        onToggle: () -> Unit,
        dismissAlert: T3.i0_2<Any?>,
        deviceCredentialIntent: T3.i0_2<Any?>
    ) {
        // The parameter order differs from the slot numbering: restore goes to arg3,
        // restoreStorage to arg4 and currentState to arg0.
        kind = 2
        arg3 = restore
        arg4 = restoreStorage
        arg0 = currentState
        arg5 = isSelected
        arg1 = onToggle
        arg2 = dismissAlert
        arg6 = deviceCredentialIntent
    }

    constructor(
        loading: Boolean,
        isSelected: Boolean,
        busyText: D0.t1_2,
        backgroundColor: df.c_2,
        idleBackgroundColor: Function1<*, *>,
        busyContentColor: V1.l_2,
        idleContentColor: vd.f_2
    ) {
        // Kind 1 stores the loading flag in arg3, which is used only for the final p8.n_2.e call,
        // while arg5 controls visibility.
        kind = 1
        arg3 = loading
        arg5 = isSelected
        arg0 = busyText
        arg1 = backgroundColor
        arg2 = idleBackgroundColor
        arg4 = busyContentColor
        arg6 = idleContentColor
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p1 as T3.o_2
                val d = (p2 as Number).toInt()
                val c = composer as T3.t_2
                // The second argument is false only when the low two bits of d equal 2.
                if (c.P(d and 1, (d and 3) != 2)) {
                    val role = N4.k_2.Tab
                    // Wraps the stored modifier in the selection call with role Tab and the stored
                    // click lambda, then applies d_2.d with 1.0f.
                    val paddedModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.selection.b_2.a(
                            arg0 as f4.t_2,
                            arg3,
                            arg1 as l3.l_2,
                            arg2 as IndicationFactory,
                            arg5,
                            role,
                            arg4 as () -> Unit
                        ),
                        1.0f
                    )
                    val columnMeasurePolicy = n3.y_2.a(n3.n_2.e, f4.c_2.o, c, 54)
                    val hash = c.T.hashCode()
                    val localMap = c.m()
                    val materialized = Ia.u0_2.N(c, paddedModifier)
                    val constructor = F4.j_2.b
                    c.d0()
                    if (c.S) {
                        c.l(constructor)
                    } else {
                        c.n0()
                    }
                    T3.A_2.B(c, columnMeasurePolicy, F4.j_2.f)
                    T3.A_2.B(c, localMap, F4.j_2.e)
                    val setCompositeKeyHash = F4.j_2.g
                    if (c.S || c.M() != hash) {
                        B.B_2.B(hash, c, hash, setCompositeKeyHash)
                    }
                    T3.A_2.B(c, materialized, F4.j_2.d)
                    (arg6 as b4.d_2).invoke(n3.B_2.a, c, 6)
                    c.q(true)
                } else {
                    c.S()
                }
            }
            1 -> {
                val c = p1 as T3.o_2
                val d = (p2 as Number).toInt()
                // The body is skipped only when the low bits equal 2 and the composer's B returns
                // true; S is called in that case.
                if ((d and 3) == 2 && (c as T3.t_2).B()) {
                    (c as T3.t_2).S()
                } else {
                    val companion = androidx.compose.ui.Modifier
                    // The value 12f appears three times in the outer modifier call and once in the
                    // inner row modifier at 335.
                    val padding = 12f
                    val filledModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.c_2.o(companion, padding, 0.0f, padding, padding, 2),
                        1.0f
                    )
                    val columnMeasurePolicy = n3.y_2.a(n3.n_2.c, f4.c_2.n, c, 0)
                    val t = c as T3.t_2
                    val hash = t.T.hashCode()
                    val localMap = t.m()
                    val materialized = Ia.u0_2.N(c, filledModifier)
                    val constructor = F4.j_2.b
                    t.d0()
                    if (t.S) {
                        t.l(constructor)
                    } else {
                        t.n0()
                    }
                    val setMeasurePolicy = F4.j_2.f
                    T3.A_2.B(c, columnMeasurePolicy, setMeasurePolicy)
                    val setLocalMap = F4.j_2.e
                    T3.A_2.B(c, localMap, setLocalMap)
                    val setCompositeKeyHash = F4.j_2.g
                    if (t.S || t.M() != hash) {
                        B.B_2.B(hash, t, hash, setCompositeKeyHash)
                    }
                    val setModifier = F4.j_2.d
                    T3.A_2.B(c, materialized, setModifier)

                    // A second node opens inside the outer column; the constructor,
                    // setMeasurePolicy, setLocalMap and setModifier setters are reused from the
                    // outer node.
                    val paddedModifier = androidx.compose.foundation.layout.c_2.o(companion, 0.0f, padding, 0.0f, 0.0f, 13)
                    val rowMeasurePolicy = n3.C0_2.a(n3.n_2.a, f4.c_2.m, c, 48)
                    val rowHash = t.T.hashCode()
                    val rowLocalMap = t.m()
                    val rowMaterialized = Ia.u0_2.N(c, paddedModifier)
                    t.d0()
                    if (t.S) {
                        t.l(constructor)
                    } else {
                        t.n0()
                    }
                    T3.A_2.B(c, rowMeasurePolicy, setMeasurePolicy)
                    T3.A_2.B(c, rowLocalMap, setLocalMap)
                    if (t.S || t.M() != rowHash) {
                        B.B_2.B(rowHash, t, rowHash, setCompositeKeyHash)
                    }
                    T3.A_2.B(c, rowMaterialized, setModifier)

                    val textState = arg0 as D0.t1_2
                    val background = arg1 as df.c_2
                    val onAction = arg2 as Function1<*, *>
                    // The leading slot is built from background, textState and onAction under a
                    // fixed key, and its visibility depends on arg5 alone.
                    val leadingContent = b4.e_2.e(275994575, C3.l_2(background, textState, onAction, 12), c)
                    val visible = arg5
                    com.google.android.gms.internal.measurement.f2_2.a(visible, null, leadingContent, c, 384, 2)
                    if (!(1.0f > 0.0)) {
                        o3.a_2.a("invalid weight; must be greater than zero")
                    }
                    // A weight element of 1.0f, bounded by Float.MAX_VALUE through Ia.u0_2.q and
                    // with fill true, is placed between the leading and trailing parts of the row.
                    val element = LayoutWeightElement(Ia.u0_2.q(1.0f, Float.MAX_VALUE), true)
                    n3.T0_2.a(c, element)
                    // The trailing part needs both the visible flag and textState.a() to be true.
                    val trailingVisible = visible && textState.a()
                    val busyContentColor = arg4 as V1.l_2
                    val idleContentColor = arg6 as vd.f_2
                    com.google.android.gms.internal.measurement.f2_2.a(
                        trailingVisible,
                        null,
                        b4.e_2.e(807840070, C3.l_2(busyContentColor, idleContentColor, onAction, 13), c),
                        c,
                        384,
                        2
                    )
                    // The first q(true) closes the row; the second, after the footer call, closes
                    // the outer column.
                    t.q(true)
                    val footer = b4.e_2.e(-2109607395, Q0.G_2(onAction, 1), c)
                    // The stored loading flag arg3 goes first, and the footer built from onAction
                    // goes sixth.
                    p8.n_2.e(arg3, null, null, null, null, footer, c, 1572870, 30)
                    t.q(true)
                }
            }
            else -> {
                val c = p1 as T3.o_2
                val d = (p2 as Number).toInt()
                if ((d and 3) == 2 && (c as T3.t_2).B()) {
                    (c as T3.t_2).S()
                } else {
                    val t = c as T3.t_2
                    // Each handler is cached between the composer's Z and q(false) calls: M()
                    // reads the previous value, a new one is built when the inputs changed or the
                    // slot holds the T3.n_2.b sentinel, and k0 stores it.
                    t.Z(-1746271574)
                    val restore = arg3
                    val restoreChanged = t.h(restore)
                    val restoreStorage = arg4 as () -> Unit
                    val restoreInvalid = restoreChanged or t.g(restoreStorage)
                    var clickHandler = t.M()
                    val empty = T3.n_2.b
                    val dismissAlert = arg2 as T3.i0_2<Any?>
                    if (restoreInvalid || clickHandler === empty) {
                        // The last argument 0 picks the restore variant of Y0.n_2; the toggle
                        // handler at 420 uses 1.
                        clickHandler = Y0.n_2(restore, restoreStorage, dismissAlert, 0)
                        t.k0(clickHandler)
                    }
                    val onClick = clickHandler as () -> Unit
                    t.q(false)

                    // Read on every invoke, so the current dismissAlert value reaches l8.a_2.j
                    // even though its handler is cached.
                    val record = dismissAlert.value as Boolean
                    t.Z(5004770)
                    var dismissHandler = t.M()
                    // This handler is rebuilt only when the slot is empty; no input-change check
                    // is made for it.
                    if (dismissHandler === empty) {
                        dismissHandler = C.b_2(dismissAlert, 29)
                        t.k0(dismissHandler)
                    }
                    val onDismiss = dismissHandler as () -> Unit
                    t.q(false)

                    t.Z(-1746271574)
                    val selected = arg5
                    val selectedChanged = t.h(selected)
                    val onToggle = arg1 as () -> Unit
                    val toggleInvalid = selectedChanged or t.g(onToggle)
                    var toggleHandler = t.M()
                    if (toggleInvalid || toggleHandler === empty) {
                        toggleHandler = Y0.n_2(selected, onToggle, arg6 as T3.i0_2<Any?>, 1)
                        t.k0(toggleHandler)
                    }
                    val onToggleClick = toggleHandler as () -> Unit
                    t.q(false)

                    // arg4 is passed both inside the cached onClick and directly as a separate
                    // argument.
                    l8.a_2.j(
                        onClick,
                        arg0 as ae.r_2,
                        record,
                        onDismiss,
                        onToggleClick,
                        arg4 as () -> Unit,
                        t,
                        3072
                    )
                }
            }
        }
        return Unit
    }
}
