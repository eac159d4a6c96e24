/*
 * Packs many unrelated one-argument callbacks into a single Function1 class. The constructor's
 * kind selects which branch of invoke runs, and capture and extra hold the values that branch
 * needs. Each branch casts the argument and both stored values to the types its kind expects, so a
 * caller must pair every kind with matching values or the casts throw ClassCastException. Branches
 * either act and return Unit, or compute and return a string, a list, a Result or an updated chat
 * turn. The secondary constructor always yields kind 21, and any kind outside 0 to 28 runs the
 * final else branch.
 */
package app.ui.callbacks2
import T3.*
import z4.R0
import o4.*
import F4.a
import l4.*

import ai.x.grok.image.video.GrokGeneratedVideoDownloadService
import android.os.Parcel
import chat.card.ChatController
import chat.ChatMessage
import chat.card.ChatTurn
import chat.ImageItem
import chat.MessageType
import controls.Controller
import countup.CountUpState
import app.util2.ContentExporter
import drawing.ImageSet
import pellevo.Response
import imageinput.LocalImage
import imagestore.ImageFile
import input.InputField
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.choice.MultipleChoiceQuestionKt
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import lists.ListItemContent
import mapping.StepsMapper
import media.MediaItem
import responses.ResponseMapper

/**
 * Function1 whose behaviour is selected by [kind]; [capture] and [extra] are the
 * values the selected action works on.
 */
class MultiActionLambda(
    val kind: Int,
    val capture: Any?,
    val extra: Any?,
) : Function1<Any?, Any?> {

    // The Int argument is ignored; this form always selects kind 21.
    constructor(callback: ((Any?) -> Any?)?, flags: Int, layoutInfo: p3.q_2) : this(21, callback, layoutInfo)

    /**
     * Only the fields fixed at construction and the argument p feed each branch, so an instance
     * acts the same on every call apart from state held inside the captured objects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        when (kind) {
            // A null queue makes this a no-op; otherwise the item in extra is updated with the
            // checked flag.
            0 -> {
                val checked = p as Boolean
                (capture as VideoQueue?)?.updateItem(extra as VideoItemId, checked)
                return Unit
            }
            1 -> {
                val command = p as V4.h_2
                // The command that is the very same instance as capture, compared by identity and
                // not equality, is prefixed with " > ". Every other command gets three spaces, so
                // the descriptions stay aligned.
                val builder = StringBuilder(if ((capture as V4.h_2?) === command) " > " else "   ")
                // Commit and composing-text commands report only the text length and cursor
                // position, not the text. Four types fall back to their own toString, and an
                // unlisted type is named by its class simple name or by a placeholder for
                // anonymous classes.
                val description = when (command) {
                    is V4.a_2 ->
                        "CommitTextCommand(text.length=${command.a.Y.length}, newCursorPosition=${command.b_3})"
                    is V4.C_2 ->
                        "SetComposingTextCommand(text.length=${command.a.Y.length}, newCursorPosition=${command.b_3})"
                    is V4.B_2 -> command.toString()
                    is V4.f_2 -> command.toString()
                    is V4.g_2 -> command.toString()
                    is V4.D_2 -> command.toString()
                    is V4.k_2 -> "FinishComposingTextCommand()"
                    is V4.e_2 -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
                }
                return builder.append(description).toString()
            }
            2 -> {
                // The throwable is cast but unused, so the branch runs the same whether p is null
                // or not.
                p as Throwable?
                val owner = (extra as Vf.b_2).Y
                (capture as Vf.c_2).g(owner)
                return Unit
            }
            3 -> {
                val visible = p as Boolean
                (capture as T3.i0_2<Any?>).value = visible
                // Only the hidden case touches extra, passing zero to its i; becoming visible
                // leaves it unchanged.
                if (!visible) (extra as T3.o0_2).i(0.0f)
                return Unit
            }
            4 -> {
                // The float in the upper 32 bits of p's packed value is divided by the integer in
                // the upper 32 bits of extra's R0, then clamped to 0..1. For example, 50f over 200
                // gives 0.25, 300f over 200 clamps to 1.0, and a negative value clamps to 0.
                val fraction = (Float.fromBits(((p as l4.e_2).a shr 32).toInt()) /
                    ((extra as z4.K_2).R0 shr 32).toInt()).coerceIn(0.0f, 1.0f)
                (capture as (Any?) -> Any?).invoke(fraction)
                return Unit
            }
            5 -> {
                val drawScope = p as o4.f_2
                val imageSet = capture as ImageSet
                // The image is drawn first with the set's blend mode and extra is drawn by the
                // next call, so extra ends up on top.
                o4.f_2.O0(drawScope, imageSet.image, 0L, 0L, 0.0f, null, null, imageSet.blendMode, 62)
                o4.f_2.O0(drawScope, extra as m4.t_2, 0L, 0L, 0.0f, null, null, 6, 62)
                return Unit
            }
            6 -> {
                val frameTime = p as Long
                val lastTime = capture as Ref.LongRef
                // The first frame only records its timestamp and advances nothing, so the count
                // starts moving on the following frame.
                if (lastTime.element == 0L) {
                    lastTime.element = frameTime
                } else {
                    val state = extra as CountUpState
                    if (state.animating.value as Boolean) {
                        val displayed = state.displayed
                        val shown = displayed.h()
                        val target = state.target
                        val goal = target.h()
                        val progress = state.fraction
                        // Reaching or passing the target ends the animation and clears the
                        // fractional progress, so a later restart begins from zero.
                        if (shown >= goal) {
                            state.animating.value = false
                            progress.i(0.0f)
                        } else {
                            // Speeds up the count the further the shown value lags behind
                            val normalized = Math.min(1.0, Math.max(0, target.h() - displayed.h()) / 50.0)
                            // Each frame adds (n²·49 + 1)/60 to progress, where n is the gap
                            // divided by 50 and capped at 1. A gap of 50 or more adds 50/60 ≈
                            // 0.83, a gap of 25 adds 13.25/60 ≈ 0.22, and a gap of 1 adds about
                            // 0.017.
                            progress.i(progress.h() + ((normalized * normalized * 49.0 + 1.0) * 0.016666666666666666).toFloat())
                            // Each whole unit of progress becomes one step of the displayed value,
                            // never past the target, and the leftover fraction carries into the
                            // next frame.
                            while (progress.h() >= 1.0f && displayed.h() < target.h()) {
                                displayed.i(displayed.h() + 1)
                                progress.i(progress.h() - 1.0f)
                            }
                            // The timestamp is stored only on frames that advanced the count;
                            // frameTime plays no part in the step size, which is fixed per frame.
                            lastTime.element = frameTime
                        }
                    }
                }
                return Unit
            }
            7 -> {
                val localImageUri = p as String
                // The URI string from p is paired with the image file from extra before the new
                // LocalImage goes to the callback.
                val localImage = LocalImage(localImageUri, extra as ImageFile)
                (capture as (Any?) -> Any?).invoke(localImage)
                return Unit
            }
            8 -> {
                p as T3.L_2
                val registry = capture as d3.Q_2
                val entry = extra as d3.N
                // The entry is handed to registry.a before the flag is raised, and the returned
                // value is built from the same registry and entry.
                registry.a.b(entry)
                registry.b.value = true
                return F6.p(2, registry, entry)
            }
            9 -> {
                // The Int argument is ignored; each call reads the parcel's next value with the
                // given class loader, so repeated calls move forward through the parcel.
                p as Int
                val parcel = capture as Parcel
                val loader = extra as ClassLoader
                return parcel.readValue(loader)
            }
            10 -> {
                val scope = p as p3.u
                val items = capture as List<*>
                val size = items.size
                // The list's size is passed separately, next to a content object that wraps the
                // items and extra.
                val itemContent = ListItemContent(3, items, extra as T3.g0_2)
                p3.u_a(scope, size, b4.d_2(236747101, itemContent, true))
                return Unit
            }
            11 -> {
                val drawScope = p as F4.V
                drawScope.a()
                o4.f_2.L(drawScope, (capture as m4.X_2).a, extra as m4.t_2, 0.0f, null, 60)
                return Unit
            }
            12 -> {
                val internalFile = p as File
                val service = capture as GrokGeneratedVideoDownloadService
                // The Result from the export is returned unchanged; it uses the service, the
                // string in extra and the file from p.
                val result: Result<Any?> = ContentExporter.saveVideoToDownloads(service, extra as String, internalFile)
                return result
            }
            13 -> {
                val model = p as qc.b_2?
                val chartState = capture as qc.E_2
                // The state is reset before the null check, so a null model still clears earlier
                // values and leaves d at 1.0.
                chartState.a = null
                chartState.b = null
                chartState.c = LinkedHashMap()
                chartState.d = 1.0
                if (model == null) {
                    return qc.o_2.a
                }
                val chartHost = (extra as sc.l_2).a as com.patrykandpatrick.vico.core.cartesian.h_2
                // d takes the number chartHost.e yields for this model. chartState is attached to
                // chartHost.q before chartHost.c is called with the model and those ranges.
                chartState.d = (chartHost.e.invoke(model) as Number).toDouble()
                val ranges = chartHost.q
                ranges.Y = chartState
                chartHost.c(model, ranges)
                return qc.F_2(chartState)
            }
            14 -> {
                val text = p as String
                // Passes the answer, the callback from extra and the typed text to the library
                // function and returns its result unchanged.
                return MultipleChoiceQuestionKt.f(capture as Answer, extra as (Any?) -> Any?, text)
            }
            15 -> {
                p as Throwable?
                (capture as j3.a_2).a.l(extra as j3.g_2)
                return Unit
            }
            16 -> {
                val velocity = (p as j3.v_2).a
                val node = extra as j3.a0_2
                // When node.X0 is set, the packed velocity is scaled by -1, otherwise by 1, before
                // one axis is taken from it.
                val adjusted = if (node.X0) l4.e_2.h(velocity, -1.0f) else l4.e_2.h(velocity, 1.0f)
                // A vertical orientation reads the lower 32 bits as the float; any other
                // orientation reads the upper 32 bits.
                val axisValue = Float.fromBits(
                    (if (node.T0 == j3.u0_2.Vertical) adjusted and 0xffffffffL else adjusted shr 32).toInt()
                )
                val scrollable = (capture as Q3.s_2).a
                Q3.r_2.a(scrollable.n, scrollable.e(axisValue))
                return Unit
            }
            17 -> {
                val offset = (p as j3.v_2).a
                // Only the horizontal orientation takes the branch passing 1; every other
                // orientation passes 2.
                val delta = if ((extra as j3.d1_2).d == j3.u0_2.Horizontal) {
                    l4.e_2.a(0.0f, 1, offset)
                } else {
                    l4.e_2.a(0.0f, 2, offset)
                }
                (capture as j3.a1_2).a(1, delta)
                return Unit
            }
            18 -> {
                p as Long
                val accumulator = capture as j3.W1_2
                val pending = accumulator.e
                // The pending amount is cleared before the callback runs, so each accumulated
                // value is delivered once; the Long argument is ignored.
                accumulator.e = 0.0f
                (extra as (Any?) -> Any?).invoke(pending)
                return Unit
            }
            19 -> {
                val placementScope = p as D4.B0_2
                val node = capture as n3.r0_2
                // The packed result holds the first value in the upper 32 bits and the second in
                // the lower 32. For example, (3 shl 32) or 7 yields 3 and 7.
                val packed = (node.H0.invoke(placementScope) as d5.o_2).a
                val rtlAware = node.I0
                val placeable = extra as D4.C0_2
                // node.I0 selects which of two placement functions receives the same unpacked
                // pair.
                if (rtlAware) {
                    D4.Placements.l(placementScope, placeable, (packed shr 32).toInt(), (0xffffffffL and packed).toInt())
                } else {
                    D4.Placements.p(placementScope, placeable, (packed shr 32).toInt(), (0xffffffffL and packed).toInt(), null, 12)
                }
                return Unit
            }
            20 -> {
                // compareAndSet lets only the first call that finds the flag false run extra's
                // o(Unit), even across threads; later calls sharing that AtomicBoolean do nothing.
                if ((capture as AtomicBoolean).compareAndSet(false, true)) {
                    (extra as Of.l_2).o(Unit)
                }
                return Unit
            }
            21 -> {
                val measureResult = p as r3.m0_2
                // A null callback makes the branch do nothing beyond the casts.
                val callback = capture as ((Any?) -> Any?)?
                if (callback != null) {
                    val count = measureResult.e()
                    for (index in 0 until count) {
                        if ((extra as p3.q_2).p == j3.u0_2.Vertical) {
                            measureResult.f(index)
                        } else {
                            measureResult.f(index)
                        }
                    }
                    // The callback runs once after every index from 0 to count minus 1 has been
                    // visited, including when count is zero.
                    callback.invoke(p3.s_2())
                }
                return Unit
            }
            22 -> {
                val enabled = p as Boolean
                (capture as Controller).update(enabled)
                (extra as (Any?) -> Any?).invoke(enabled)
                return Unit
            }
            23 -> {
                val lineIndex = p as Int
                // Each entry of line.c becomes one item, numbered consecutively from line.b, and
                // extra computes its constraints from the running start offset and that span. For
                // example, spans 1, 2, 1 starting at item 10 give (10, a(0,1)), (11, a(1,2)) and
                // (12, a(3,1)).
                val line = (capture as q3.z_2).b(lineIndex)
                val spans = line.c as List<*>
                val items = ArrayList<Pair<Int, d5.b_2>>(spans.size)
                val count = spans.size
                var itemIndex = line.b
                var crossAxisStart = 0
                for (i in 0 until count) {
                    val span = (spans[i] as q3.e_2).a.toInt()
                    val constraints = (extra as q3.r_2).a(crossAxisStart, span)
                    items.add(Pair(itemIndex, d5.b_2(constraints)))
                    itemIndex++
                    crossAxisStart += span
                }
                return items
            }
            24 -> {
                val position = p as Int
                val positions = capture as q3.r_2
                val spanProvider = positions.e
                val span = spanProvider.e(position)
                // A single item always starts at offset 0 and takes the span the provider reports
                // for its position.
                val constraints = positions.a(0, span)
                val itemProvider = extra as q3.q_2
                return itemProvider.w(position, 0, span, constraints, itemProvider.x0)
            }
            25 -> {
                val turn = p as ChatTurn
                val controller = capture as ChatController
                val position = controller.position
                // toList copies the images, so later changes to the ArrayList in extra do not
                // reach the new message.
                val images = (extra as ArrayList<*>).toList()
                val progress = controller.progress
                // The turn's message is replaced by a new IMAGE_RESPONSE message with empty text,
                // carrying the controller's current position and progress.
                return ChatTurn.copyWith(
                    turn,
                    null,
                    ChatMessage(
                        null, "", null, null, null, false, MessageType.IMAGE_RESPONSE, null, null, null, null,
                        position, progress, images, 0, null, null, null, 1034173,
                    ),
                    null,
                    null,
                    null,
                    59,
                )
            }
            26 -> {
                val turn = p as ChatTurn
                val response = extra as Response
                val responseId = response.response_id
                val parentResponseId = response.parent_response_id
                // A missing parent response id becomes the empty string rather than null.
                val note = parentResponseId ?: ""
                val changes = ChatMessage.copyWith(
                    capture as ChatMessage, responseId, null, null, null, null, false, null, null, null, note, 0,
                    null, null, null, null, null, 1047550,
                )
                return ChatTurn.copyWith(turn, null, changes, null, null, null, 59)
            }
            27 -> {
                val turn = p as ChatTurn
                val response = capture as Response
                val current = turn.message
                val controller = extra as ChatController
                val message = if (current != null) {
                    val responseId = response.response_id
                    val parentResponseId = response.parent_response_id
                    val note = parentResponseId ?: ""
                    val stream = controller.stream
                    val attachments = stream.attachments
                    val text = response.message
                    val thinkingTrace = response.thinking_trace
                    val steps = StepsMapper.toSteps(response.steps)
                    val extras = ResponseMapper.toExtras(response)
                    val thinkingEndTime = response.thinking_end_time
                    // The thinking end time is converted only when present; a null time stays
                    // null.
                    val thinkingEnd = if (thinkingEndTime != null) E8.f_2.X(thinkingEndTime) else null
                    ChatMessage.copyWith(
                        current, responseId, text, thinkingTrace, null, thinkingEnd, false, MessageType.TEXT_RESPONSE,
                        attachments, stream.sources, note, 0, null, null, steps, extras, stream.metadata, 129576,
                    )
                } else {
                    // With no message yet, a new TEXT_RESPONSE message is built; unlike the copy
                    // branch, it also takes the thinking start time and the controller's position
                    // and progress.
                    val responseId = response.response_id
                    val text = response.message
                    val thinkingTrace = response.thinking_trace
                    val stream = controller.stream
                    val attachments = stream.attachments
                    val parentResponseId = response.parent_response_id
                    val note = parentResponseId ?: ""
                    val position = controller.position
                    val progress = controller.progress
                    val steps = StepsMapper.toSteps(response.steps)
                    val extras = ResponseMapper.toExtras(response)
                    val thinkingStartTime = response.thinking_start_time
                    val thinkingStart = if (thinkingStartTime != null) E8.f_2.X(thinkingStartTime) else null
                    val thinkingEndTime = response.thinking_end_time
                    val thinkingEnd = if (thinkingEndTime != null) E8.f_2.X(thinkingEndTime) else null
                    ChatMessage(
                        responseId, text, thinkingTrace, thinkingStart, thinkingEnd, false, MessageType.TEXT_RESPONSE,
                        attachments, stream.sources, null, note, position, progress, null, 0, steps, extras,
                        stream.metadata, 123424,
                    )
                }
                return ChatTurn.copyWith(turn, null, message, null, null, null, 35)
            }
            28 -> {
                val value = p as String
                (capture as (Any?, Any?) -> Any?).invoke(extra as InputField, value)
                return Unit
            }
            else -> {
                val media = p as MediaItem
                val mediaItems = ArrayList<MediaItem>()
                // Items without media are skipped, so positions in mediaItems can differ from
                // positions in the original list.
                for (item in capture as List<*>) {
                    val itemMedia = (item as ImageItem).media
                    if (itemMedia != null) {
                        mediaItems.add(itemMedia)
                    }
                }
                // indexOf compares by equals and returns -1 when the media is not among the
                // collected items; that -1 is passed on as is.
                val index = mediaItems.indexOf(media)
                (extra as (Any?, Any?) -> Any?).invoke(mediaItems, index)
                return Unit
            }
        }
    }
}
