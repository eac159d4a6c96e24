/*
 * Supplies a one-argument function object whose behaviour depends on which constructor built it.
 * The first constructor sets kind 0, and invoke then treats its argument as a scope: it derives
 * keys and content types for the items and registers one HistoryGridItem composable per item. The
 * second constructor sets kind 1, and invoke then takes layout coordinates and stores them on the
 * state and its layout. It also refreshes the handle and cursor visibility flags through the
 * manager, and passes the new value and mapping to the session while that session is still the
 * active one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.history

import G4.H1_2
import G4.h1_2
import L3.c1_2
import app.tasks3.f1
import Q4.d
import D4.K
import D4.m
import G4.a
import L3.o
import L3.t
import V4.a
import V4.b
import s3.c
import s3.d
import x3.a
import x3.b
import x3.c
import x3.d
import x3.e
import x3.h
import x3.l
import x3.m
import x3.n
import x3.o

public class HistoryGridContent : rf.c_2 {
    // Selects which of the two behaviours invoke runs.
    public val kind: Int
    /**
     * Each slot holds a different type for each kind, and invoke casts it back according to kind.
     */
    public val target: Any?
    public val enabled: Boolean
    public val host: Any?
    public val handler: Any?
    public val payload: Any?
    public val extra: Any?

    public constructor(
        items: Ff.b_2,
        state: Oc.u,
        onItemAction: rf.c_2,
        onItemMenuAction: rf.c_2,
        enabled: Boolean,
        onAction: rf.a_2,
    ) {
        this.kind = 0
        this.target = items
        this.host = state
        this.handler = onItemAction
        this.payload = onItemMenuAction
        this.enabled = enabled
        this.extra = onAction
    }

    public constructor(
        state: x3.q0_2,
        enabled: Boolean,
        focusStatus: H1_2,
        manager: c1_2,
        value: V4.F_2,
        mapping: V4.w_2,
    ) {
        this.kind = 1
        this.target = state
        this.enabled = enabled
        this.host = focusStatus
        this.handler = manager
        this.payload = value
        this.extra = mapping
    }

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = obj as s3.u
                val keySelector = Sb.d0_2(26)
                val items = target as Ff.b_2
                val size = items.size
                val keys = D.h_2(10, keySelector, items)
                val contentTypes = D.i_2(10, items)
                val gridItem = HistoryGridItem(
                    items,
                    host as Oc.u,
                    handler as rf.c_2,
                    payload as rf.c_2,
                    enabled,
                    items,
                    extra as rf.a_2,
                )
                val content = b4.d_2(-1466459515, gridItem, true)
                (scope as s3.d_2).c.d(size, s3.c_2(keys, contentTypes, content))
                return Unit
            }

            else -> {
                val coordinates = obj as D4.L_2
                val state = target as x3.q0_2
                // The coordinates are stored on the state, and on its layout if there is one, even
                // when enabled is false.
                state.h = coordinates
                val layout: f1? = state.d()
                if (layout != null) {
                    layout.b = coordinates
                }
                if (enabled) {
                    val handleState = state.a()
                    val selection = app.tasks3.Y_2.Selection
                    val manager = handler as c1_2
                    val cursorVisible = state.o
                    val value = payload as V4.F_2
                    // In the Selection state, both end flags and the cursor flag are recomputed.
                    // In the Cursor state, only the cursor flag is recomputed, from C(manager,
                    // true). Any other state leaves all three unchanged.
                    if (handleState == selection) {
                        if (state.l.value && (host as H1_2 as h1_2).a()) {
                            manager.t()
                        } else {
                            manager.o()
                        }
                        val startVisible = a.a_2.C(manager, true)
                        state.m.value = startVisible
                        val endVisible = a.a_2.C(manager, false)
                        state.n.value = endVisible
                        cursorVisible.value = Q4.l0_2.d(value.b)
                    } else if (state.a() == app.tasks3.Y_2.Cursor) {
                        cursorVisible.value = a.a_2.C(manager, true)
                    }
                    val mapping = extra as V4.w_2
                    // This runs for every handle state, as long as enabled is true.
                    app.tasks3.U_2.g(state, value, mapping)
                    val currentLayout: f1? = state.d()
                    if (currentLayout != null) {
                        val session = state.e
                        // The session update needs a session, state.b() true, outer coordinates
                        // whose m() is true, and inner coordinates; if any of these is missing,
                        // the update is skipped without notice.
                        if (session != null && state.b()) {
                            val layoutCoordinates = currentLayout.b
                            if (layoutCoordinates != null && layoutCoordinates.m()) {
                                val innerCoordinates = currentLayout.c
                                if (innerCoordinates != null) {
                                    val positionMapper = A.e_2(29, layoutCoordinates)
                                    val bounds = L3.A0_2.c(layoutCoordinates)
                                    val innerBounds = layoutCoordinates.K(innerCoordinates, false)
                                    // Only the session that is still active gets the update.
                                    if (session.a.b.get() == session) {
                                        session.b.b(value, mapping, currentLayout.a, positionMapper, bounds, innerBounds)
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
