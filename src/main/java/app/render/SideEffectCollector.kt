/*
 * Collects a flow in one of five modes, with the four constructor slots given a different meaning
 * in each mode. Mode 0 turns a pager position into a month and passes that month's start value to
 * a callback. Mode 1 handles UI events by showing a message or launching a permission request.
 * Mode 2 counts interaction starts and ends and mirrors them into three flags on a node. Mode 3
 * maps a notice type to a message. Any other mode starts or stops a text input session when
 * visibility changes.
 */
package app.render
import Q3.e
import T3.*

import android.content.Context
import app.events.EffectEvent
import app.events.ShowMessageEvent
import app.events.UiEvent
import app.notice.ErrorNotice
import app.notice.InfoNotice
import app.notice.NoticeEvent
import app.notice.SuccessNotice
import app.ui.util3.ComposeUtils
import app.util.PermissionHelpers
import app.video.model.ContinueWithAction
import app.video.model.RequestPermissions
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class SideEffectCollector(
    @JvmField val session: Any?,
    @JvmField val context: Any?,
    @JvmField val launcher: Any?,
    @JvmField val state: Any?,
    @JvmField val mode: Int
) : FlowCollector<Any?> {
    /**
     * The type of the emitted value depends on the mode, and each branch casts it without
     * checking.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                (value as Number).toInt()
                // The emitted number is converted but never used, and the index comes from
                // pageState instead. For example, index 14 gives yearOffset 1 and month 14 % 12 +
                // 1 = 3, which is the third month of the base year plus one.
                val pageState = (session as p3.E_2).e
                val yearOffset = (pageState.b as T3.q0_2).h() / 12
                val month = (pageState.b as T3.q0_2).h() % 12 + 1
                val year = (state as xf.n_2).x + yearOffset
                val calendarModel = (launcher as Q3.K_2) as Q3.N
                // The field e of the month computed by the calendar model is what gets passed to
                // the callback in context.
                val calendarMonth = calendarModel.e(LocalDate.of(year, month, 1))
                val startMillis = calendarMonth.e
                (context as (Any?) -> Any?).invoke(startMillis)
            }
            1 -> {
                val event = value as UiEvent
                when (event) {
                    is ShowMessageEvent -> {
                        // The message is shown through a helper that receives the session and the
                        // Android context.
                        ComposeUtils.suspendWithErrorText(
                            event.message,
                            session as P3.T4_2,
                            context as Context
                        )
                    }
                    is EffectEvent -> {
                        val effect = event.effect
                        val pendingState = state as T3.i0_2<Any?>
                        val permissionLauncher = launcher as S0.o_2<Array<String>, *>
                        when (effect) {
                            is ContinueWithAction -> Unit
                            is RequestPermissions -> {
                                val pendingAction = effect.pendingAction
                                // The pending action is stored in state before any launch is
                                // attempted, and it stays stored even when no permission request
                                // is made.
                                pendingState.value = pendingAction
                                val permissions = PermissionHelpers.mapPermissionNames(pendingAction.missingPermissions)
                                    .toTypedArray()
                                // If mapping the missing permissions produces no names, the
                                // launcher is not called.
                                if (permissions.isNotEmpty()) {
                                    permissionLauncher.a.a(permissions)
                                }
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            2 -> {
                val interaction = value as l3.k_2
                val reportViewerCount = launcher as Ref.IntRef
                val bottomSheetCount = context as Ref.IntRef
                val snackbarCount = session as Ref.IntRef
                // One interaction type raises each counter and one or two types lower it; any type
                // not listed leaves all counters unchanged.
                when (interaction) {
                    is l3.o_2 -> snackbarCount.element++
                    is l3.p -> snackbarCount.element--
                    is l3.n_2 -> snackbarCount.element--
                    is l3.h_2 -> bottomSheetCount.element++
                    is l3.i_2 -> bottomSheetCount.element--
                    is l3.d_2 -> reportViewerCount.element++
                    is l3.e_2 -> reportViewerCount.element--
                }
                // Each flag is true while its count is above zero, so overlapping interactions
                // keep the flag set until every one has ended.
                val hasInlineSnackbar = snackbarCount.element > 0
                val hasSystemBottomSheet = bottomSheetCount.element > 0
                val hasReportViewer = reportViewerCount.element > 0
                val node = state as f3.N
                // The flags are compared one by one so that the node is passed to F4.f_2.m only
                // when at least one of them differs.
                var changed = false
                if (node.I0 != hasInlineSnackbar) {
                    node.I0 = hasInlineSnackbar
                    changed = true
                }
                if (node.J0 != hasSystemBottomSheet) {
                    node.J0 = hasSystemBottomSheet
                    changed = true
                }
                if (node.K0 != hasReportViewer) {
                    node.K0 = hasReportViewer
                    changed = true
                }
                // Redraw only when one of the flags actually changed
                if (changed) {
                    F4.f_2.m(
                        node
                    )
                }
            }
            3 -> {
                val event = value as NoticeEvent
                // The three notice types pick the three String slots; any other type throws
                // NoWhenBranchMatchedException.
                val message = when (event.type) {
                    SuccessNotice -> session as String
                    ErrorNotice -> context as String
                    InfoNotice -> launcher as String
                    else -> throw NoWhenBranchMatchedException()
                }
                (state as P3.T4_2)
                    .b(message)
            }
            else -> {
                val visible = value as Boolean
                val inputState = session as x3.q0_2
                // A session is started only when the value is true and inputState.b() is also
                // true; every other case goes to the stop helper.
                if (visible && inputState.b()) {
                    val owner = launcher as L3.c1_2
                    val view = owner.n()
                    val textInputService = owner.b
                    // sessionRef is empty when it is handed to onRequest and is filled only after
                    // the session exists, so the callback can reach that session later.
                    val sessionRef = Ref.ObjectRef<Any?>()
                    val onRequest = io.intercom.android.sdk.m5.helpcenter.ui.b_2(
                        inputState.d,
                        inputState.v,
                        sessionRef,
                        13
                    )
                    val holder = context as V4.G_2
                    val service = holder.a
                    val inputConfig = inputState.w
                    service.a(view, state as V4.o_2, onRequest, inputConfig)
                    // The new session is stored in both holder.b and inputState.e before the
                    // helper call that follows.
                    val inputSession = V4.L_2(holder, service)
                    holder.b.set(inputSession)
                    sessionRef.element = inputSession
                    inputState.e = inputSession
                    app.tasks3.U_2.g(inputState, view, textInputService)
                } else {
                    app.tasks3.U_2.f(
                        inputState
                    )
                }
            }
        }
    }
}
