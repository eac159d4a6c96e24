/*
 * Dispatches on kind to one of fifteen bodies: two drag-delta handlers over different state types,
 * edits to a chat message, a survey state and an offers UI state, a retry loop on preferences,
 * pager and clamped offset updates, a dim-overlay draw, and short forwarding calls. Each body
 * casts input and lambda to its own types, so a kind paired with the wrong captured value or
 * argument throws ClassCastException when invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4
import T3.*
import o4.*
import F4.a
import N4.l
import m4.*

import L3.i0_2
import L3.j0_2
import L3.k0_2
import app.chat2.ChatMessage
import app.customization.PreferencesState
import app.customization.Preset
import app.customization.PresetId
import app.survey.QuestionItem
import app.customization.SurveyState
import app.customization.UserPreferencesRepository
import app.drag.DragController
import app.drag.DragState
import app.network.RequestState
import app.offers.OffersViewModel
import app.offers.RenderOffer
import app.overlay.OverlayInfo
import app.overlay.OverlayState
import j3.D0_2
import java.io.IOException
import app.ui4.G_2
import app.ui4.t_2
import t3.O_2
import app.tasks3.X_2
import app.tasks3.c1_2
import m4.b

/**
 * Shared body for several one-argument lambdas: [kind] picks the body and [lambda] holds its captured value.
 */
class MultiLambda(val kind: Int, val lambda: Any?) : (Any?) -> Any {

    /**
     * Builds the kind 7 body with state as the captured value; scope is not kept.
     */
    constructor(state: O_2, scope: D0_2) : this(7, state)

    override fun invoke(input: Any?): Any {
        when (kind) {
            0 -> {
                // Drag lambda: applies the delta to the current layout and returns the consumed amount.
                var delta = -(input as Float)
                val state = lambda as G_2
                // The input is negated first, so input -2 becomes delta 2; a negative delta with
                // c() false, or a positive one with b() false, is zeroed and the branch returns
                // zero.
                if ((delta < 0f && !state.c()) || (delta > 0f && !state.b())) {
                    delta = 0f
                } else {
                    // g is expected to be within 0.5 of zero on entry; otherwise m3.a_2.c is
                    // called with the message, and the delta is still added.
                    if (!(Math.abs(state.g) <= 0.5f)) {
                        m3.a_2.c(
                            "entered drag with non-zero pending scroll"
                        )
                    }
                    state.g += delta
                    // Only a pending total above 0.5 in magnitude is applied: g 0.3 plus delta 0.1
                    // stays pending as 0.4, and the whole delta is reported consumed.
                    if (Math.abs(state.g) > 0.5f) {
                        val toScroll = state.g
                        val intDelta = tf.a_2.z(toScroll)
                        var shifted = (state.e.value as t_2).d(intDelta, !state.b)
                        // If the current layout shifts but a non-null c cannot shift by the same
                        // amount, shifted is dropped, so neither layout is replaced and the else
                        // path runs.
                        if (shifted != null) {
                            val previous = state.c
                            if (previous != null) {
                                val previousShifted = previous.d(intDelta, true)
                                if (previousShifted != null) {
                                    state.c = previousShifted
                                } else {
                                    shifted = null
                                }
                            }
                        }
                        if (shifted != null) {
                            state.g(shifted, state.b, true)
                            r3.J_2.o(
                                state.r
                            )
                            // toScroll - state.g is read after the calls above, so it reflects any
                            // change they made to g.
                            state.i(toScroll - state.g, shifted)
                        } else {
                            state.j?.l()
                            state.i(toScroll - state.g, state.h())
                        }
                    }
                    // A remainder still above 0.5 is taken off the reported amount and cleared:
                    // input -2 with g left at 0.8 returns -1.2.
                    if (!(Math.abs(state.g) <= 0.5f)) {
                        delta -= state.g
                        state.g = 0f
                    }
                }
                return -delta
            }
            1 -> {
                val message = input as ChatMessage
                val editedTurn = message.turn
                // A null turn stays null, but the message is still copied.
                return message.copy(turn = editedTurn?.copy(overlay = (lambda as OverlayInfo)))
            }
            2 -> {
                val state = input as SurveyState
                val updated = lambda as QuestionItem
                // Replaces each question that has updated's id and any CUSTOM_DRAFT entry, so [A,
                // CUSTOM_DRAFT] with updated A' becomes [A', A'].
                val updatedQuestions = state.questions.map { question ->
                    if ((question.id == updated.id) || (question.id == PresetId.CUSTOM_DRAFT)) {
                        updated
                    } else {
                        question
                    }
                }
                val selectedPresetId = state.selectedId
                // A selection on CUSTOM_DRAFT moves to updated's id because that draft entry was
                // just replaced; any other selection is kept.
                val newPresetId = if (selectedPresetId == PresetId.CUSTOM_DRAFT) {
                    updated.id
                } else {
                    selectedPresetId
                }
                return SurveyState(newPresetId, updatedQuestions)
            }
            3 -> {
                val value = input as SurveyState
                return value.copy(selectedId = (lambda as PresetId))
            }
            4 -> {
                val state = input as SurveyState
                // The captured function runs only on questions whose id equals selectedId; if none
                // match, the list keeps the same items.
                val updatedQuestions = state.questions.map { question ->
                    val matchingQuestion = question.takeIf { it.id == state.selectedId }
                    if (matchingQuestion != null) {
                        (lambda as (QuestionItem) -> QuestionItem)(matchingQuestion)
                    } else {
                        question
                    }
                }
                return state.copy(questions = updatedQuestions)
            }
            5 -> {
                val newPreset = input as Preset
                val preferencesFlow = (lambda as UserPreferencesRepository).stateFlow()

                // Repeats until c(currentValue, newValue) returns true, rebuilding newValue from a
                // fresh read on each pass; enabled is carried over and only the preset changes.
                while (true) {
                    val currentValue = preferencesFlow.value
                    val newValue = PreferencesState(currentValue.enabled, newPreset)
                    if (preferencesFlow.c(currentValue, newValue)) {
                        return Unit
                    }
                }
            }
            6 -> {
                // Drag lambda: applies the delta to the current layout and returns the consumed amount.
                var delta = -(input as Float)
                // Follows the same steps as kind 0 for s3.B_2, with o as the pending total and b
                // as the second layout; the fallback passes layoutState's value where kind 0 calls
                // h().
                val state = lambda as s3.B_2
                if ((delta < 0f && !state.c()) || (delta > 0f && !state.b())) {
                    delta = 0f
                } else {
                    if (!(Math.abs(state.o) <= 0.5f)) {
                        m3.a_2.c(
                            "entered drag with non-zero pending scroll"
                        )
                    }
                    state.o += delta
                    if (Math.abs(state.o) > 0.5f) {
                        val toScroll = state.o
                        val intDelta = tf.a_2.z(toScroll)
                        val layoutState = state.d
                        var shifted = (layoutState.value as s3.q_2).d(intDelta, !state.a)
                        if (shifted != null) {
                            val previous = state.b
                            if (previous != null) {
                                val previousShifted = previous.d(intDelta, true)
                                if (previousShifted != null) {
                                    state.b = previousShifted
                                } else {
                                    shifted = null
                                }
                            }
                        }
                        if (shifted != null) {
                            state.f(shifted, state.a, true)
                            r3.J_2.o(
                                state.u_2
                            )
                            state.h(toScroll - state.o, shifted)
                        } else {
                            state.h?.l()
                            state.h(toScroll - state.o, layoutState.value as s3.q_2)
                        }
                    }
                    if (!(Math.abs(state.o) <= 0.5f)) {
                        delta -= state.o
                        state.o = 0f
                    }
                }
                return -delta
            }
            7 -> {
                val delta = (input as Float)
                val scope = lambda as O_2
                val totalSize = scope.b.o()
                val pager = scope.b
                // The zero check guards the division: delta 150 with an o() of 300 gives ratio
                // 0.5, whose z result is added to k() and passed through j before s.i.
                val scrollRatio = if (totalSize != 0) {
                    delta / pager.o()
                } else {
                    0f
                }
                val step = tf.a_2.z(scrollRatio)
                val newOffset = pager.k() + step
                val targetOffset = pager.j(newOffset)
                pager.s.i(targetOffset)
                return Unit
            }
            8 -> {
                val offer = input as RenderOffer
                val viewModel = lambda as OffersViewModel
                val product = offer.product
                val offerId = product.id
                // Each pass re-reads uiState, marks an offer selected exactly when its product id
                // matches, clears the flag on the other, and stores offerId; a null offer stays
                // null, and the loop ends once c accepts the pair.
                while (true) {
                    val uiState = viewModel.uiState
                    val oldValue = uiState.value
                    val first = oldValue.firstOffer
                    val updatedFirst = first?.copy(selected = first.product.id == product.id)
                    val second = oldValue.secondOffer
                    val updatedSecond = second?.copy(selected = second.product.id == product.id)
                    val newValue = oldValue.copy(
                        firstOffer = updatedFirst,
                        secondOffer = updatedSecond,
                        selectedOfferId = offerId
                    )
                    if (uiState.c(oldValue, newValue)) {
                        return Unit
                    }
                }
            }
            9 -> {
                // A null input is replaced by a DragState built from the controller's initial
                // value with both flags false, and the result is passed to Pf.C_2.c.
                val dragState = input as DragState?

                return Pf.C_2.c(
                    dragState ?: DragState((lambda as DragController).initial, false, false)
                )
            }
            10 -> {
                // The receiver is cast to N4.C_2 here and called as N4.n_2 below, so input must be
                // both.
                val receiver = input as N4.C_2
                val key = k0_2.c
                val handleInfo = j0_2(
                    X_2.Cursor,
                    (lambda as L3.t_2).a(),
                    i0_2.Middle,
                    true
                )
                (receiver as N4.n_2).l(key, handleInfo)
                return Unit
            }
            11 -> {
                var delta = input as Float
                val scroller = lambda as c1_2
                val offset = scroller.a
                // Clamp the new offset to the range [0, max].
                val target = offset.h() + delta
                val max = scroller.b
                // Offset 80, max 100 and delta 30 give target 110, so delta becomes 20; offset 10
                // with delta -25 gives target -15, so delta becomes -10.
                if (target > max.h()) {
                    delta = max.h() - offset.h()
                } else if (target < 0f) {
                    delta = -offset.h()
                }
                offset.i(offset.h() + delta)
                // Returns the clamped amount that was applied, not the requested one.
                return delta
            }
            12 -> {
                // Input must be an o4.c_2 that is also an F4.V, and a() runs before drawing; the
                // second argument to m4.A_2.b is progress times 0.25, so progress 1 gives 0.25.
                val drawScope = input as o4.c_2
                (drawScope as F4.V).a()
                // Dim overlay drawn over the content, scaled by the current progress.
                o4.f_2.h0(
                    drawScope,
                    m4.A_2.b(m4.A_2.b, ((lambda as OverlayState).progress.value as Number).toFloat() * 0.25f),
                    0L,
                    0L,
                    0f,
                    null,
                    0,
                    126
                )
                return Unit
            }
            13 -> {
                // The captured value must be both a T3.g0_2 and a T3.q0_2, and the index is passed
                // to its i.
                val index = (input as Int)

                ((lambda as T3.g0_2) as T3.q0_2).i(index)
                return Unit
            }
            else -> {
                // Every kind outside 0 to 13 lands here; the exception is only cast, and the
                // captured RequestState gets ioFailed set.
                val error = input as IOException

                val requestState = lambda as RequestState
                requestState.ioFailed = true
                return Unit
            }
        }
    }
}
