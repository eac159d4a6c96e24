/*
 * Bundles many unrelated one-argument callbacks into a single Function1 whose behavior is picked
 * by an integer kind, with its captured values held in three untyped slots. Each secondary
 * constructor fixes a kind and places its arguments in the slot order that the matching branch of
 * invoke later casts back, so a constructor and its branch must change together. Some branches
 * hand the input and slots to a function elsewhere. Others run inline logic for scroll
 * consumption, velocity sending, timer extension, observer registration, highlight drawing,
 * editing commands and building a list of entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.intercom.android.sdk.m5.helpcenter.ui
import T3.*
import m4.*

import B5.n_2
import G4.J0_2
import H3.M_2
import L3.P0_2
import Mf.D_2
import Mf.G_2
import Mf.l0_2
import T3.L_2
import T3.i0_2
import V4.F_2
import android.content.Context
import androidx.lifecycle.C_2
import bf.H_2
import d5.A_2
import h6.x_2
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.m5.home.data.SpaceItemType
import io.intercom.android.sdk.m5.home.ui.HomeContentScreenKt
import io.intercom.android.sdk.m5.navigation.ConversationDestinationKt
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.choice.MultipleChoiceQuestionKt
import io.intercom.android.sdk.views.compose.TextAttributeCollectorKt
import j3.U_2
import j3.W1_2
import j3.a1_2
import j3.j_2
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref.ObjectRef as z_2
import app.session.J_2
import app.session.O_2
import app.session.Q_2
import app.session.i_2
import p3.u
import ui.motion.p
import ui.motion.w_2
import v6.f_2
import app.tasks2.g_2
import app.tasks3.M0_2
import app.tasks3.Q0_2
import app.tasks3.R0_2
import app.tasks3.d0_2
import app.tasks3.q0_2
import y1.o_2
import z4.K_2
import z4.r_2
import p3.r
import d5.e
import d5.d
import m4.b
import Q4.g
import Q4.f
import Q4.d
import Q4.Y
import Q4.a
import V4.a
import V4.b
import D0_2.b
import D0_2.i
import D0_2.v0
import app.dispatch.a
import j3.a
import j3.c
import j3.g
import j3.h
import j3.k

/**
 * The kind value selects the branch of invoke, and primary, secondary and tertiary hold whatever
 * that branch casts them to. The primary constructor checks nothing, so a mismatch between kind
 * and slot types shows up only as a ClassCastException when invoke runs.
 */
class UiDispatchFunction(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Kind 10: the lifecycle owner goes into primary and the callback into secondary, while source
     * moves to tertiary, matching the casts in branch 10.
     */
    constructor(
        lifecycleOwner: C_2?,
        source: f_2?,
        callback: Function1<*, *>?,
    ) : this(lifecycleOwner, callback, source, 10)

    /**
     * Kind 5: gestureSource is accepted but not stored; the continuation lands in secondary and
     * the scroll scope in tertiary, as branch 5 reads them.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        scrollNode: j_2?,
        gestureSource: W1_2?,
        continuation: l0_2?,
        scrollScope: a1_2?,
    ) : this(scrollNode, continuation, scrollScope, 5)

    /**
     * Used by kinds whose branches read two state holders: firstState becomes primary, secondState
     * becomes tertiary, and the other value stays in secondary. The caller passes the kind, so the
     * argument order must suit the chosen branch; branch 4, for example, hands secondary to its
     * target first.
     */
    constructor(
        secondary: Any?,
        firstState: i0_2<*>?,
        secondState: i0_2<*>?,
        kind: Int,
    ) : this(firstState, secondary, secondState, kind)

    /**
     * Kind 7: source is dropped; timer, duration and job fill primary, secondary and tertiary in
     * that order.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        timer: Q_2?,
        duration: O_2?,
        source: x_2?,
        job: i_2?,
    ) : this(timer, duration, job, 7)

    /**
     * Kind 15: uiState is stored in primary ahead of host and viewModel. Kind 15 has no branch of
     * its own and is served by the else branch of invoke.
     */
    constructor(
        host: g_2?,
        viewModel: y1.f_2?,
        uiState: i0_2<*>?,
    ) : this(uiState, host, viewModel, 15)

    /**
     * The input is cast per branch too, so an input of the wrong type fails with a
     * ClassCastException. Kinds 0 to 4 return their target function's result, kinds 8 and 10
     * return a newly built object, and the rest return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        when (kind) {
            // Forwards the state, both callbacks and the input scope to the collection details
            // screen function and returns its result unchanged.
            0 -> {
                val scope = input as u
                return HelpCenterCollectionDetailsScreenKt.c(
                    primary as i0_2<Any?>,
                    secondary as Function1<Any?, Any?>,
                    tertiary as Function1<Any?, Any?>,
                    scope
                )
            }
            // The three stored Function0 values are passed on as they are, together with the item
            // type; any choice among them is made inside the target function.
            1 -> {
                val type = input as SpaceItemType
                return HomeContentScreenKt.g(
                    primary as Function0<Any?>,
                    secondary as Function0<Any?>,
                    tertiary as Function0<Any?>,
                    type
                )
            }
            2 -> {
                val entry = input as L_2
                return ConversationDestinationKt.b(
                    primary as C_2,
                    secondary as ConversationViewModel,
                    tertiary as Context,
                    entry
                )
            }
            // Two strings reach the target: the stored one from tertiary and the input text, which
            // comes last.
            3 -> {
                val text = input as String
                return MultipleChoiceQuestionKt.a(
                    primary as Answer,
                    secondary as Function1<Any?, Any?>,
                    tertiary as String,
                    text
                )
            }
            // The argument order differs from the slot order: the AttributeData from secondary
            // comes first, then the state holders from primary and tertiary.
            4 -> {
                val text = input as String
                return TextAttributeCollectorKt.g(
                    secondary as AttributeData,
                    primary as i0_2<Any?>,
                    tertiary as i0_2<Any?>,
                    text
                )
            }
            // Runs a scroll delta through the scroll logic and reports when less than all of it
            // was used. The delta is multiplied by sign before it enters the logic, and the
            // consumed amount is multiplied by the same sign, so both are compared in the caller's
            // direction. Example: delta 10 with J0 false gives signedDelta -10. If the logic
            // yields -4, consumed becomes 4, and since 4 < 10 secondary's c receives a value built
            // from the message.
            5 -> {
                val delta = input as Float
                val scrollNode = primary as j_2
                val sign = if (scrollNode.J0) 1.0f else -1.0f
                val signedDelta = sign * delta
                val scrollLogic = scrollNode.I0
                val offset = scrollLogic.e(scrollLogic.h(signedDelta))
                val scrollScope = (tertiary as a1_2).a
                val consumed = scrollLogic.g(scrollLogic.e(scrollScope.c(scrollScope.k, offset, 1))) * sign
                // Absolute values are compared so the check holds for both directions; when the
                // whole delta is consumed nothing is reported.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    val message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " +
                        delta + ")"
                    (secondary as l0_2).c(G_2.a(message, null))
                }
                return Unit
            }
            // Adds the input change to the tracker and computes the velocity, using one maximum
            // taken from the node for both components. It then clears both axis trackers and the
            // tracker's c field, and only after that sends the result. The velocity is read before
            // the clearing. When tertiary's N0 is null nothing is sent, but the tracker is still
            // cleared.
            6 -> {
                val change = input as r_2
                val tracker = primary as A4.e_2
                I2.g_2.w(tracker, change, 0L)
                val node = secondary as K_2
                val maximum = F4.f_2.w(node).T0.e()
                val velocity = tracker.a(l8.a_2.z(maximum, maximum))
                val xTracker = tracker.a
                cf.r_2.s0(xTracker.d, null)
                xTracker.e = 0
                val yTracker = tracker.b
                cf.r_2.s0(yTracker.d, null)
                yTracker.e = 0
                tracker.c = 0L
                val channel = (tertiary as U_2).N0
                if (channel != null) {
                    // NaN components are sent as zero
                    val sanitizedVelocity = l8.a_2.z(
                        if (A_2.d(velocity).isNaN()) 0.0f else A_2.d(velocity),
                        if (!A_2.e(velocity).isNaN()) A_2.e(velocity) else 0.0f
                    )
                    // Example: a velocity of (NaN, 3.5) is sent as (0, 3.5).
                    channel.o(j3.x_2(sanitizedVelocity))
                }
                return Unit
            }
            // Moves the timer's stored start value by duration.b when the elapsed time compares
            // below it, then starts the job on the timer. The null check comes before the sign
            // check, so a timer that was never started reports the start error even when the
            // duration is also negative.
            7 -> {
                val timer = primary as Q_2
                val elapsed = timer.a()
                val duration = secondary as O_2
                // When the comparison is zero or above, the reference is left alone and control
                // goes straight to starting the job.
                if (Bf.d_2.c(elapsed, duration.b) < 0) {
                    val reference = timer.Y
                    // retry until the start time is swapped atomically
                    outer@ while (true) {
                        val current = reference.get()
                        val start = current as Long?
                            ?: throw IllegalStateException("Start the timer with startTimer before calling addTime")
                        val amount = duration.b
                        if (!Bf.d_2.h(amount)) {
                            throw IllegalArgumentException("Cannot call addTime with a negative duration")
                        }
                        // Example: a start of 1000 and an e(amount) of 250 give an updated value
                        // of 1250.
                        val updated: Long = Bf.d_2.e(amount) + start
                        // The inner loop retries the compare-and-set only while the reference
                        // still holds the identical current object. Once another writer replaces
                        // it, the outer loop reads the new value and recomputes updated from that
                        // start, so no concurrent change is overwritten.
                        do {
                            if (reference.compareAndSet(current, updated)) {
                                break@outer
                            }
                        } while (reference.get() === current)
                    }
                }
                val job = tertiary as i_2
                // The job from tertiary is wrapped in J_2 and passed to G_2.C with the timer
                // whether or not any time was added.
                G_2.C(timer, null, null, J_2(job, null), 3)
                return Unit
            }
            // The observer is given to the owner's registry first, and the returned object is
            // built from the same scope, owner and observer instances; the input is ignored.
            8 -> {
                val owner = primary as w_2
                val registry = owner.a
                val observer = secondary as p
                registry.c(observer)
                val scope = tertiary as D_2
                return C.i_2(scope, owner, observer, 3)
            }
            // Passes a fixed tag string along with the three slot values; the input is ignored.
            9 -> {
                V9.c_2.q("grok-text", primary as String, secondary as J0_2, tertiary as D_2)
                return Unit
            }
            // The empty ObjectRef is created first and handed both to the new observer and to the
            // returned object, so both read and write the same slot. The observer is passed to the
            // lifecycle before the result is built, and the input is ignored.
            10 -> {
                val observerRef = z_2<Any?>()
                val source = tertiary as f_2
                val callback = secondary as Function1<Any?, Any?>
                val observer = n_2(source, observerRef, callback, 1)
                val lifecycleOwner = primary as C_2
                lifecycleOwner.lifecycle.a(observer)
                return C.i_2(lifecycleOwner, observer, observerRef, 4)
            }
            // Stores the new value in primary's state, mirrors its text into tertiary's state, and
            // calls secondary's callback only when that text differs from what tertiary held
            // before. The comparison has to run before the overwrite. Example: old text "ab" and a
            // new value whose text is "ab" with another selection updates both states and calls
            // nothing; new text "abc" also calls the callback with "abc".
            11 -> {
                val newValue = input as F_2
                (primary as i0_2<Any?>).value = newValue
                val textState = tertiary as i0_2<Any?>
                // A null previous value never equals a non-null text, so it counts as a change and
                // triggers the callback.
                val unchanged = (textState.value as String?) == newValue.a.Y
                val annotatedText = newValue.a
                textState.value = annotatedText.Y
                if (!unchanged) {
                    val text = annotatedText.Y
                    (secondary as Function1<Any?, Any?>).invoke(text)
                }
                return Unit
            }
            // Draws at most one highlight and then calls C9.a_2.C with the canvas and text layout.
            // A non-empty selection wins. An empty selection with a non-empty composing region
            // comes next. Otherwise range b of secondary's value is highlighted when non-empty.
            // Without a layout result nothing is drawn at all.
            12 -> {
                val drawScope = input as o4.f_2
                val state = primary as q0_2
                val layoutResult = state.d()
                if (layoutResult != null) {
                    val canvas = drawScope.v0().i()
                    val selection = (state.A.value as Q4.l0_2).a
                    val composition = (state.B.value as Q4.l0_2).a
                    val highlightColor = state.z
                    val hasNoSelection = Q4.l0_2.d(selection)
                    val textLayout = layoutResult.a
                    val offsetMapping = tertiary as V4.w_2
                    val paint = state.y
                    if (!hasNoSelection) {
                        paint.f(highlightColor)
                        M0_2.a(canvas, selection, offsetMapping, textLayout, paint)
                    } else if (!Q4.l0_2.d(composition)) {
                        // composing region is drawn with the text color at 20% alpha
                        val textColor = textLayout.a.b.c()
                        var boxedColor: m4.A_2? = m4.A_2(textColor)
                        // When the text color equals 16L the boxed color is dropped and m4.A_2.b
                        // becomes the base color instead.
                        if (textColor == 16L) {
                            boxedColor = null
                        }
                        val baseColor = if (boxedColor != null) {
                            boxedColor.a
                        } else {
                            m4.A_2.b
                        }
                        // Example: a base alpha of 1.0 becomes 0.2 and 0.5 becomes 0.1. The paint
                        // in state.y is shared, so its color is set before every highlight is
                        // painted.
                        paint.f(m4.A_2.b(baseColor, m4.A_2.d(baseColor) * 0.2f))
                        M0_2.a(canvas, composition, offsetMapping, textLayout, paint)
                    } else {
                        val value = secondary as F_2
                        if (!Q4.l0_2.d(value.b)) {
                            paint.f(highlightColor)
                            M0_2.a(canvas, value.b, offsetMapping, textLayout, paint)
                        }
                    }
                    C9.a_2.C(canvas, textLayout)
                }
                return Unit
            }
            13 -> {
                // Foundation's own TextFieldDelegate.onEditCommand (app.tasks3.U_2): the processor in primary applies
                // the commands; the session in tertiary's ref is updated only while it is still the open one, and
                // secondary receives the new value.
                app.tasks3.U_2.onEditCommand(input, primary, secondary, tertiary as z_2<Any?>)
                return Unit
            }
            14 -> {
                val selection = input as P0_2
                val command = primary as d0_2
                val index = Q0_2.`$SwitchMap$x3$d0_2`[command.ordinal]
                val handled = tertiary as kotlin.jvm.internal.Ref.BooleanRef
                val owner = secondary as R0_2
                when (index) {
                    // Cases 1 to 3 act only on owner.b and leave the input selection untouched.
                    1 -> owner.b.d(false)
                    2 -> owner.b.p()
                    3 -> owner.b.f()
                    // When the range is not collapsed, case 4 collapses it to one end chosen by
                    // selection.e() instead of calling g; case 5 mirrors this with k and the ends
                    // swapped. Example: for start 2 and end 6 with e() true, case 4 puts both ends
                    // at 2. Empty text skips everything except clearing cache a.
                    4 -> {
                        selection.e.a = null
                        if (selection.g.Y.length > 0) {
                            if (Q4.l0_2.d(selection.f)) {
                                selection.g()
                            } else if (selection.e()) {
                                val start = Q4.l0_2.g(selection.f)
                                selection.o(start, start)
                            } else {
                                val end = Q4.l0_2.f(selection.f)
                                selection.o(end, end)
                            }
                        }
                    }
                    5 -> {
                        selection.e.a = null
                        if (selection.g.Y.length > 0) {
                            if (Q4.l0_2.d(selection.f)) {
                                selection.k()
                            } else if (selection.e()) {
                                val end = Q4.l0_2.f(selection.f)
                                selection.o(end, end)
                            } else {
                                val start = Q4.l0_2.g(selection.f)
                                selection.o(start, start)
                            }
                        }
                    }
                    // Cases 6, 7, 31 and 32 share one body, with c and d trading places by
                    // direction. The inner clearing and length check repeat the outer ones, and a
                    // null position leaves the selection unchanged.
                    6 -> {
                        val cache = selection.e
                        cache.a = null
                        if (selection.g.Y.length > 0) {
                            if (selection.e()) {
                                cache.a = null
                                if (selection.g.Y.length > 0) {
                                    val position: Number? = selection.d()
                                    if (position != null) {
                                        val offset = position.toInt()
                                        selection.o(offset, offset)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (selection.g.Y.length > 0) {
                                    val position: Number? = selection.c()
                                    if (position != null) {
                                        val offset = position.toInt()
                                        selection.o(offset, offset)
                                    }
                                }
                            }
                        }
                    }
                    7 -> {
                        val cache = selection.e
                        cache.a = null
                        if (selection.g.Y.length > 0) {
                            if (selection.e()) {
                                cache.a = null
                                if (selection.g.Y.length > 0) {
                                    val position: Number? = selection.c()
                                    if (position != null) {
                                        val offset = position.toInt()
                                        selection.o(offset, offset)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (selection.g.Y.length > 0) {
                                    val position: Number? = selection.d()
                                    if (position != null) {
                                        val offset = position.toInt()
                                        selection.o(offset, offset)
                                    }
                                }
                            }
                        }
                    }
                    8 -> selection.j()
                    9 -> selection.h()
                    // Cases 10 to 13 need a layout: 10 and 11 step through f with c in direction
                    // -1 or 1, and 12 and 13 do the same through r with i. Nothing moves when the
                    // text is empty or the layout is null. Unlike the cases around them, these
                    // leave cache a as it is.
                    10 -> {
                        if (selection.g.Y.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.f(layout, -1)
                                selection.o(offset, offset)
                            }
                        }
                    }
                    11 -> {
                        if (selection.g.Y.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.f(layout, 1)
                                selection.o(offset, offset)
                            }
                        }
                    }
                    12 -> {
                        if (selection.g.Y.length > 0) {
                            val layout = selection.i
                            if (layout != null) {
                                val offset = selection.r(layout, -1)
                                selection.o(offset, offset)
                            }
                        }
                    }
                    13 -> {
                        if (selection.g.Y.length > 0) {
                            val layout = selection.i
                            if (layout != null) {
                                val offset = selection.r(layout, 1)
                                selection.o(offset, offset)
                            }
                        }
                    }
                    14 -> selection.m()
                    15 -> selection.l()
                    // Cases 16 and 17 choose between m and l by selection.e(), in opposite orders,
                    // after clearing the cache.
                    16 -> {
                        selection.e.a = null
                        if (selection.g.Y.length > 0) {
                            if (selection.e()) {
                                selection.m()
                            } else {
                                selection.l()
                            }
                        }
                    }
                    17 -> {
                        selection.e.a = null
                        if (selection.g.Y.length > 0) {
                            if (selection.e()) {
                                selection.l()
                            } else {
                                selection.m()
                            }
                        }
                    }
                    // Example: case 18 puts both ends at 0, and case 19 with the text "hello" puts
                    // both at 5; empty text leaves the selection alone.
                    18 -> {
                        selection.e.a = null
                        if (selection.g.Y.length > 0) {
                            selection.o(0, 0)
                        }
                    }
                    19 -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.Y.length > 0) {
                            val length = text.Y.length
                            selection.o(length, length)
                        }
                    }
                    // For each of cases 20 to 25, q returns edit commands or null, and owner.a
                    // runs only on a non-null result, so a null result makes no edit.
                    20 -> {
                        val commands = selection.q(u0.d_2(14))
                        if (commands != null) {
                            owner.a(commands)
                        }
                    }
                    21 -> {
                        val commands = selection.q(u0.d_2(15))
                        if (commands != null) {
                            owner.a(commands)
                        }
                    }
                    22 -> {
                        val commands = selection.q(u0.d_2(16))
                        if (commands != null) {
                            owner.a(commands)
                        }
                    }
                    23 -> {
                        val commands = selection.q(u0.d_2(17))
                        if (commands != null) {
                            owner.a(commands)
                        }
                    }
                    24 -> {
                        val commands = selection.q(u0.d_2(18))
                        if (commands != null) {
                            owner.a(commands)
                        }
                    }
                    25 -> {
                        val commands = selection.q(u0.d_2(19))
                        if (commands != null) {
                            owner.a(commands)
                        }
                    }
                    // When owner.e is false a single newline is inserted as one command. Otherwise
                    // no text is added, and the IME action result, called with owner.l, is written
                    // into the caller's handled flag.
                    26 -> {
                        if (!owner.e) {
                            owner.a(C8.i_2.N(V4.a_2("\n", 1)))
                        } else {
                            handled.element = (owner.a.onImeActionPerformedWithResult as (Any?) -> Boolean)(owner.l)
                        }
                    }
                    // With owner.e true the tab is not inserted and the shared handled flag is set
                    // to false.
                    27 -> {
                        if (!owner.e) {
                            owner.a(C8.i_2.N(V4.a_2("\t", 1)))
                        } else {
                            handled.element = false
                        }
                    }
                    // Example: a text of length 7 gets a selection from 0 to 7.
                    28 -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.Y.length > 0) {
                            selection.o(0, text.Y.length)
                        }
                    }
                    // Unlike cases 4 and 5, cases 29 and 30 call g and k directly, without
                    // clearing the cache or checking for empty text, and then call n.
                    29 -> {
                        selection.g()
                        selection.n()
                    }
                    30 -> {
                        selection.k()
                        selection.n()
                    }
                    31 -> {
                        val cache = selection.e
                        cache.a = null
                        if (selection.g.Y.length > 0) {
                            if (selection.e()) {
                                cache.a = null
                                if (selection.g.Y.length > 0) {
                                    val position: Number? = selection.d()
                                    if (position != null) {
                                        val offset = position.toInt()
                                        selection.o(offset, offset)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (selection.g.Y.length > 0) {
                                    val position: Number? = selection.c()
                                    if (position != null) {
                                        val offset = position.toInt()
                                        selection.o(offset, offset)
                                    }
                                }
                            }
                        }
                        selection.n()
                    }
                    32 -> {
                        val cache = selection.e
                        cache.a = null
                        if (selection.g.Y.length > 0) {
                            if (selection.e()) {
                                cache.a = null
                                if (selection.g.Y.length > 0) {
                                    val position: Number? = selection.c()
                                    if (position != null) {
                                        val offset = position.toInt()
                                        selection.o(offset, offset)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (selection.g.Y.length > 0) {
                                    val position: Number? = selection.d()
                                    if (position != null) {
                                        val offset = position.toInt()
                                        selection.o(offset, offset)
                                    }
                                }
                            }
                        }
                        selection.n()
                    }
                    33 -> {
                        selection.j()
                        selection.n()
                    }
                    34 -> {
                        selection.h()
                        selection.n()
                    }
                    35 -> {
                        selection.m()
                        selection.n()
                    }
                    36 -> {
                        selection.l()
                        selection.n()
                    }
                    37 -> {
                        selection.e.a = null
                        if (selection.g.Y.length > 0) {
                            if (selection.e()) {
                                selection.m()
                            } else {
                                selection.l()
                            }
                        }
                        selection.n()
                    }
                    38 -> {
                        selection.e.a = null
                        if (selection.g.Y.length > 0) {
                            if (selection.e()) {
                                selection.l()
                            } else {
                                selection.m()
                            }
                        }
                        selection.n()
                    }
                    39 -> {
                        if (selection.g.Y.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.f(layout, -1)
                                selection.o(offset, offset)
                            }
                        }
                        selection.n()
                    }
                    40 -> {
                        if (selection.g.Y.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.f(layout, 1)
                                selection.o(offset, offset)
                            }
                        }
                        selection.n()
                    }
                    41 -> {
                        if (selection.g.Y.length > 0) {
                            val layout = selection.i
                            if (layout != null) {
                                val offset = selection.r(layout, -1)
                                selection.o(offset, offset)
                            }
                        }
                        selection.n()
                    }
                    42 -> {
                        if (selection.g.Y.length > 0) {
                            val layout = selection.i
                            if (layout != null) {
                                val offset = selection.r(layout, 1)
                                selection.o(offset, offset)
                            }
                        }
                        selection.n()
                    }
                    43 -> {
                        selection.e.a = null
                        if (selection.g.Y.length > 0) {
                            selection.o(0, 0)
                        }
                        selection.n()
                    }
                    44 -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.Y.length > 0) {
                            val length = text.Y.length
                            selection.o(length, length)
                        }
                        selection.n()
                    }
                    // Example: for the packed range 0x0000000200000009 the mask keeps 9, so both
                    // ends go to 9.
                    45 -> {
                        selection.e.a = null
                        if (selection.g.Y.length > 0) {
                            val range = selection.f
                            // lower 32 bits hold the end offset
                            val end = (range and 0xffffffffL).toInt()
                            selection.o(end, end)
                        }
                    }
                    // The present text and range are pushed as a new history entry before undo is
                    // called, so the state being left is recorded too. When owner.h is null
                    // nothing happens.
                    46 -> {
                        val history = owner.h
                        if (history != null) {
                            val range = selection.f
                            val text = selection.g
                            history.a(F_2.a(selection.h, text, range, 4))
                            // The undo manager keeps its stacks private: its own undo moves the top entry
                            // onto the redo stack and returns the entry now on top, which is restored.
                            val restored = history.undo()
                            if (restored != null) {
                                owner.k.invoke(restored)
                            }
                        }
                    }
                    47 -> {
                        // The undo manager's own redo moves the top redo entry back onto the undo stack.
                        // owner.k is invoked only when an entry was actually moved. An empty redo stack
                        // leaves the text as it is.
                        val restored = owner.h?.redo()
                        if (restored != null) {
                            owner.k.invoke(restored)
                        }
                    }
                    // These indices are accepted but change nothing.
                    48, 49 -> {
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            else -> {
                // Serves kind 15 and any kind without a branch of its own. It adds fixed header
                // and item entries to the input scope under string keys, then one entry per
                // result, then either a loading indicator or an empty-results entry.
                val scope = input as u
                p3.u_b(scope, "schedule-header", y1.b_2.a, 2)
                val host = secondary as g_2
                val scheduleItem = o_2(0, host)
                p3.u_b(scope, "schedule-item", b4.d_2(-1750251387, scheduleItem, true), 2)
                p3.u_b(scope, "prompt-header", y1.b_2.b, 2)
                val promptItem = o_2(1, host)
                p3.u_b(scope, "prompt-item", b4.d_2(-1251694585, promptItem, true), 2)
                val viewModel = tertiary as y1.f_2
                val uiState = primary as i0_2<Any?>
                val actionsItem = y1.n_2(viewModel, uiState, 1)
                p3.u_b(scope, "actions-item", b4.d_2(-1002416184, actionsItem, true), 2)
                p3.u_b(scope, "results-header", y1.b_2.c, 2)
                // The result list is read once here and used for count, keys, types and item
                // content, so the number of entries added equals results.size at this moment.
                val results = (uiState.value as y1.l_2).b_3
                val contentType = u0.d_2(23)
                val count = results.size
                val keys = D.h_2(18, contentType, results)
                val types = D.i_2(15, results)
                val itemContent = B.e_2(4, results, viewModel)
                val content = b4.d_2(802480018, itemContent, true)
                (scope as p3.j_2).r(count, keys, types, content)
                // Loading takes precedence: the empty-results entry appears only when not loading
                // and the list is empty, and neither appears when loading is off and results
                // exist. uiState.value is read again for each check.
                if ((uiState.value as y1.l_2).c) {
                    p3.u_b(scope, "loading-indicator", y1.b_2.d, 2)
                } else if ((uiState.value as y1.l_2).b_3.isEmpty()) {
                    p3.u_b(scope, "results-empty-item", y1.b_2.e, 2)
                }
                return Unit
            }
        }
    }
}
