/*
 * Bundles many small zero-argument callbacks into one class that stores three untyped slots and an
 * int kind. invoke dispatches on kind, casts the slots to the types that branch expects, and then
 * does the work. That work includes invoking callbacks, writing MutableState values, toggling a
 * player, sizing a modifier and writing work progress inside database transactions. The secondary
 * constructors place named arguments into the slots in the order their kind reads them, which is
 * not always the parameter order. A slot of the wrong type fails only when the callback runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui.compose
import T3.*
import l4.*

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.work.impl.WorkDatabase_Impl
import app.feedback.AnalyticsEvent
import app.feedback.SatisfactionReporter
import chat.card.ChatTurn
import app.video.model.FeedGroupId
import app.edit.FilterOption
import app.edit.PromptEnhancementRequest
import app.remix.GenerationControlMediator
import app.remix.RemixUiState
import app.search.FilterState
import app.search.SearchFilter
import app.chat.SearchScreenContract
import app.suggestion.Controller
import app.feedback.track
import app.video.ExoPlayerHolder
import app.video.PlayerSlot
import app.video.overlay.PlaybackOverlay
import chat.card.ChatMessage
import chat.card.CardAttachmentId
import templates.ImageTemplate
import clipboard.ClipboardActions
import chat.card.CitationClicked
import chat.card.FallbackValue
import f7.K_2
import io.intercom.android.sdk.m5.conversation.states.HeaderMenuItem
import io.intercom.android.sdk.m5.conversation.ui.components.ConversationKebabKt
import java.util.UUID
import kotlinx.datetime.LocalDate
import d5.u0
import d5.i
import d5.b
import d5.a

/** Zero-argument callbacks sharing one class; [kind] selects the behaviour. */
class ActionLambda(
    val third: Any?,
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Kind 27 has no branch of its own, so it runs the else branch: datePickerState goes to first,
     * onDateSelected to third and onDismiss to second.
     */
    constructor(
        datePickerState: P3.D1_2,
        onDismiss: () -> Unit,
        onDateSelected: (Any?) -> Unit,
    ) : this(onDateSelected, datePickerState, onDismiss, 27)

    /**
     * extra is accepted but not stored; composer lands in third, changes in first and locals in
     * second, the slots kind 9 casts.
     */
    constructor(
        composer: T3.t_2,
        changes: U3.a_2,
        locals: T3.a1_2,
        extra: T3.e0_2,
    ) : this(composer, changes, locals, 9)

    /**
     * url must land in first and context in second, because kind 24 parses first as a URI and
     * starts an activity from second.
     */
    constructor(
        onOpen: () -> Unit,
        context: Context,
        url: String,
    ) : this(onOpen, url, context, 24)

    /**
     * Kind 7 runs onClick (first) and then onSelect with option (second), so the click side effect
     * happens before the selection is reported.
     */
    constructor(
        onClick: () -> Unit,
        onSelect: (Any?) -> Unit,
        option: F0.N,
    ) : this(onSelect, onClick, option, 7)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // A slot holding another type throws ClassCastException here rather than at construction.
        // Most branches return Unit; kind 4 returns true, kind 23 returns null and others return
        // what their delegated call returns.
        return when (kind) {
            0 -> {
                // first is cast to a non-null String, so a null citation id makes this branch
                // throw; the click is reported as a CitationClicked built from the message id and
                // that string.
                val q = first as String
                val msg = second as ChatMessage
                (third as (Any?) -> Unit).invoke(CitationClicked(ChatTurn(msg.id), CardAttachmentId(q)))
                Unit
            }
            1 -> {
                // When b() returns null the callback gets second unchanged as the fallback value.
                val ms = (first as P3.D1_2).b()
                val current = ms?.let {
                    // Epoch milliseconds become whole days by integer division: 172_800_000 ms
                    // gives day 2, which is 1970-01-03. Division truncates toward zero, so -1 ms
                    // gives day 0.
                    LocalDate.fromEpochDays((it / 86_400_000L).toInt())
                }
                (third as (Any?) -> Unit).invoke(current ?: second)
                Unit
            }
            // The flag in second is cleared before the callback runs, so the callback already sees
            // it false.
            2 -> {
                (second as MutableState<Boolean>).value = false
                (third as (Any?) -> Unit).invoke(first)
                Unit
            }
            // Same steps as kind 2.
            3 -> {
                (second as MutableState<Boolean>).value = false
                (third as (Any?) -> Unit).invoke(first)
                Unit
            }
            4 -> {
                // The check on third decides whether the call with first and a P3.C3_2 around
                // second is made.
                if ((third as P3.F4_2).e.d.invoke(P3.G4_2.Expanded) as Boolean) {
                    val sheetState = second as P3.F4_2
                    Mf.G_2.C(first as Mf.D_2, null, null, P3.C3_2(sheetState, null), 3)
                }
                // true is returned whether or not the call above ran.
                true
            }
            5 -> {
                val size = P3.i6_2.q(third as P3.m_2)
                val density = first as d5.d_2
                val widthPx = density.u0(d5.j_2.a(size))
                // Masking height with 0xffffffffL keeps its sign out of the width half: -1f has
                // raw bits 0xBF800000, a negative Int whose toLong() would set all high 32 bits.
                // Width 100f and height 50f pack to 0x42C8000042480000.
                val heightPx = density.u0(d5.j_2.b(size))
                // width in the high 32 bits, height in the low 32 bits
                val packed = (widthPx.toRawBits().toLong() shl 32) or
                    (heightPx.toRawBits().toLong() and 0xffffffffL)
                ((second as MutableState<*>).value as l4.g_2).a(packed)
            }
            6 -> {
                // The Controller text is read when the callback runs, not when it is built.
                ClipboardActions.copy(
                    "copy-grok-suggestion",
                    (third as Controller).text(),
                    first as G4.J0_2,
                    second as Mf.D_2,
                )
                Unit
            }
            7 -> {
                (first as () -> Unit).invoke()
                (third as (Any?) -> Unit).invoke(second)
                Unit
            }
            8 -> {
                val owner = third as Sb.u
                val block = first as (Any?, Any?) -> Any?
                Sb.v_2(owner.w0, block, second)
            }
            9 -> {
                val changes = first as U3.a_2
                val locals = second as T3.a1_2
                val composer = third as T3.t_2
                val listWriter = composer.M
                // Each saved field is restored in its own finally, innermost first: listWriter.e
                // comes back before G, o and v, and listWriter.b last. o and v are nulled only
                // after being saved.
                val savedList = listWriter.b
                // Temporarily swap the composer state; everything is restored on the way out.
                try {
                    listWriter.b = changes
                    val savedLocals = composer.G
                    val savedCounts = composer.o
                    val savedCountMap = composer.v
                    composer.o = null
                    composer.v = null
                    try {
                        composer.G = locals
                        val savedFlag = listWriter.e
                        try {
                            listWriter.e = false
                            throw NullPointerException()
                        } finally {
                            listWriter.e = savedFlag
                        }
                    } finally {
                        composer.G = savedLocals
                        composer.o = savedCounts
                        composer.v = savedCountMap
                    }
                } finally {
                    listWriter.b = savedList
                }
            }
            10 -> {
                val slots = first as T3.f1
                val anchor = third as T3.b_2?
                if (anchor != null) {
                    // The anchor is converted to an offset from the current slots.t before slots.a
                    // is called.
                    slots.a(slots.c(anchor) - slots.t)
                }
                val current = slots.t
                val extracted = r8.c_2.x(slots, null, current, null)
                val index = (cf.u.L0(extracted) as e4.b_2?)?.a
                var merged = (second as U3.L_2).j(index)
                // Only when an index was found and merged is non-empty is merged rebuilt from a
                // new e4.b_2 holding that index and cf.u.x0(merged, 1); otherwise merged is used
                // as returned by j.
                if (index != null && !merged.isEmpty()) {
                    cf.u.B0(merged) as e4.b_2
                    val rest = cf.u.x0(merged, 1)
                    merged = cf.u.O0(C8.i_2.N(e4.b_2(null, index)), rest)
                }
                cf.u.O0(merged, extracted)
            }
            11 -> {
                // Whitespace is trimmed before the callback, so "  hi " becomes "hi"; k4.k_2.a
                // runs on second only after the callback returns.
                val txt = (first as G3.k_2).c().Z.toString().trim()
                (third as (Any?) -> Unit).invoke(txt)
                k4.k_2.a(second as k4.k_2)
                Unit
            }
            // The raw string in first is wrapped as a FeedGroupId before the callback, then
            // k4.k_2.a runs on second, as in kind 11.
            12 -> {
                (third as (Any?) -> Unit).invoke(FeedGroupId(first as String))
                k4.k_2.a(second as k4.k_2)
                Unit
            }
            13 -> {
                // With a filter applied, the callback in third runs; otherwise the screen contract
                // in first receives the SearchFilter object.
                if (((second as MutableState<*>).value as FilterState).filter.isApplied) {
                    (third as () -> Unit).invoke()
                } else {
                    (first as SearchScreenContract).setFilter(SearchFilter)
                }
                Unit
            }
            14 -> {
                val h = (third as PlayerSlot).holder as ExoPlayerHolder
                // A playing player is paused and ShowPause is chosen; otherwise playback starts
                // and ShowPlay is chosen.
                val overlay = if (h.player().isPlaying) {
                    h.player().pause()
                    PlaybackOverlay.ShowPause
                } else {
                    h.player().play()
                    PlaybackOverlay.ShowPlay
                }
                val overlayState = first as MutableState<PlaybackOverlay>
                overlayState.value = overlay
                // overlayState was just set to ShowPause or ShowPlay, so this check passes on
                // every call here and second receives the same value.
                if (overlayState.value != PlaybackOverlay.Hidden) {
                    (second as MutableState<PlaybackOverlay>).value = overlayState.value
                }
                Unit
            }
            15 -> androidx.glance.appwidget.protobuf.k0_2.P(
                first as dc.f_2,
                second as dc.e_2,
                third as ac.L_2,
            )
            16 -> {
                val painter = ((third as x7.m_2).K0.value as x7.i_2).a()
                val size = if (painter != null) l4.k_2(painter.h()) else null
                if (size != null) {
                    val packed = size.a
                    // 9205357640488583168 marks an unspecified size
                    if (packed != 9205357640488583168L) {
                        val widthBits = (packed shr 32).toInt()
                        // Either side being positive infinity also counts as unknown and leads to
                        // the fallback modifier.
                        if (Float.fromBits(widthBits) != Float.POSITIVE_INFINITY) {
                            val heightBits = (packed and 0xffffffffL).toInt()
                            if (Float.fromBits(heightBits) != Float.POSITIVE_INFINITY) {
                                val natW = Float.fromBits(widthBits)
                                val natH = Float.fromBits(heightBits)
                                val constraintsScope = first as n3.x_2
                                // Only width is limited, and one factor scales both sides to keep
                                // the aspect ratio: natural 800 by 600 with a limit of 400 gives
                                // scale 0.5 and 400 by 300. A narrower image keeps its size.
                                val scale = if (natW > d5.b_2.i(constraintsScope.b)) {
                                    d5.b_2.i(constraintsScope.b) / natW
                                } else {
                                    1f
                                }
                                val s = second as d5.d_2
                                return androidx.compose.foundation.layout.d_2.m(
                                    s.i0(natW * scale),
                                    s.i0(natH * scale),
                                    androidx.compose.ui.Modifier,
                                )
                            }
                        }
                    }
                }
                // Reached when the painter is null or its size is unspecified or infinite.
                androidx.compose.foundation.layout.d_2.l(androidx.compose.ui.Modifier, Zb.f_2.a)
            }
            17 -> {
                Mf.G_2.C(
                    third as Mf.D_2,
                    null,
                    null,
                    a1.f_2(first as t3.c_2, second as a1.k_2, null),
                    3,
                )
                Unit
            }
            18 -> {
                val mediator = third as GenerationControlMediator
                mediator.dismiss()
                // A blank link counts as missing: "  " becomes null and takes the else branch.
                val link = ((first as MutableState<*>).value as RemixUiState).link
                    ?.takeIf { it.isNotBlank() }
                if (link != null) {
                    (second as G4.u0_2).a(link)
                } else {
                    mediator.dismiss()
                }
                Unit
            }
            19 -> {
                // The click is tracked with the template mode and prompt before the callback in
                // second runs.
                val template = first as ImageTemplate
                (third as SatisfactionReporter).track(
                    AnalyticsEvent.IMAGE_TEMPLATE_CLICKED,
                    Pair("template_mode", template.mode),
                    Pair("template_prompt", template.prompt),
                )
                (second as () -> Unit).invoke()
                Unit
            }
            20 -> {
                // The value is read from second and passed on before first runs.
                val value = (second as T3.q0_2).h()
                (third as (Any?) -> Unit).invoke(value)
                (first as () -> Unit).invoke()
                Unit
            }
            21 -> ConversationKebabKt.b(
                third as (Any?) -> Unit,
                first as HeaderMenuItem,
                second as (Any?) -> Unit,
            )
            22 -> {
                val node = third as j3.j_2
                val queue = node.L0
                // Resume pending requests from the back while their bounds are visible.
                while (true) {
                    val requests = queue.a
                    val size = requests.Z
                    if (size == 0) break
                    if (size == 0) throw NoSuchElementException("MutableVector is empty.")
                    // A request whose bounds provider returns null is also resumed. The loop stops
                    // at the first request, counting from the back, whose bounds fail node.i1, and
                    // leaves it and all earlier ones queued.
                    val bounds = (requests.x[size - 1] as j3.g_2).a.invoke() as l4.g_2?
                    if (if (bounds == null) false else !node.i1(node.P0, bounds)) break
                    val pending = queue.a
                    (pending.m(pending.Z - 1) as j3.g_2).b.resumeWith(Result.success(Unit))
                }
                // N0 is cleared only when h1() returns bounds that pass the same node.i1 check.
                if (node.N0) {
                    val top = node.h1()
                    if (top != null && node.i1(node.P0, top)) node.N0 = false
                }
                // The value from g1 is stored into first after the queue is drained.
                val delta = j3.j_2.g1(node, second as j3.d_2)
                (first as j3.W1_2).e = delta
                Unit
            }
            23 -> {
                val updater = third as p7.n_2
                val id = first as UUID
                val key = id.toString()
                val progressData = second as f7.m_2
                val tag = p7.n_2.c
                f7.z_2.d().a(tag, "Updating progress for $id ($progressData)")
                val db = updater.a
                // db.m() is reached only when no exception was thrown, while db.j() runs in every
                // case. The progress write sits in a second such pair on the Room database inside
                // it.
                db.c()
                try {
                    // A missing work spec is an error, not a skip: the lookup by the id string
                    // throws IllegalStateException, which the catch logs and rethrows.
                    val wm = db.u().j(key)
                        ?: throw IllegalStateException(
                            "Calls to setProgressAsync() must complete before a ListenableWorker " +
                                "signals completion of work by returning an instance of Result.",
                        )
                    // Progress is written only for a RUNNING work spec. Any other state logs a
                    // warning and writes nothing, yet the outer block still reaches db.m().
                    if (wm.b_3 == K_2.RUNNING) {
                        val progress = o7.n_2(key, progressData)
                        val dao = db.t()
                        val room: Q6.v_2 = dao.a as WorkDatabase_Impl
                        room.b()
                        room.c()
                        try {
                            (dao.b as o7.b_2).f(progress)
                            room.m()
                        } finally {
                            room.j()
                        }
                    } else {
                        f7.z_2.d().g(
                            tag,
                            "Ignoring setProgressAsync(...). WorkSpec ($key) is not in a RUNNING state.",
                        )
                    }
                    db.m()
                } catch (t: Throwable) {
                    f7.z_2.d().c(tag, "Error updating Worker progress", t)
                    throw t
                } finally {
                    db.j()
                }
                // null is returned on success; failures leave through the rethrow.
                null
            }
            // The callback runs before the activity starts, so it still runs when startActivity
            // throws, such as ActivityNotFoundException when no app handles the URI.
            24 -> {
                (third as () -> Unit).invoke()
                (second as Context).startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(first as String)),
                )
                Unit
            }
            25 -> {
                val succeeded = (third as PromptEnhancementRequest).succeeded
                val update = first as app.settings2.D_2
                // Success sends null and failure sends FallbackValue; second runs after either.
                if (succeeded) update.invoke(null)
                else update.invoke(FallbackValue)
                (second as () -> Unit).invoke()
                Unit
            }
            26 -> {
                val action = third as FilterOption
                // Primary runs second, Secondary runs first and None does nothing.
                when (action) {
                    FilterOption.Primary -> (second as () -> Unit).invoke()
                    FilterOption.Secondary -> (first as () -> Unit).invoke()
                    FilterOption.None -> {}
                }
                Unit
            }
            else -> {
                // Also reached by kind 27 and any other unlisted kind. A null from b() skips the
                // callback, but second runs either way.
                val ms = (first as P3.D1_2).b()
                if (ms != null) {
                    (third as (Any?) -> Unit).invoke(Bf.g_2.a(ms.toLong()))
                }
                (second as () -> Unit).invoke()
                Unit
            }
        }
    }
}
