/*
 * Runs one of sixteen behaviours, picked by kind: 0 to 14 each have a branch, and every other
 * value, including negatives, falls to the chart-marker formatter. The four captured values, first
 * through fourth, are cast to the types that branch expects, and the invoke argument supplies the
 * rest. Each kind must be paired with captured values of matching types, or a cast throws
 * ClassCastException. Branches add back-stack entries, dismiss an overlay, prepend an in-progress
 * video, fill lazy grids and lists, step infinite and scroll animations, sum measured sizes and
 * start text input. Others only forward their arguments to external functions.
 */
package app.nav2

import android.content.Context
import android.os.Bundle
import app.actions.HistoryActions
import app.animation.AnimationScope
import app.animation.InfiniteAnimator
import app.animation.TransitionAnimation
import app.animation.durationScale
import app.capture.CaptureResult
import app.collections.ItemKeySelector
import app.composable.ComposableLambda
import kotlinx.coroutines.CoroutineScope
import app.edit.ContentEditor
import app.edit.TextEditSelectionMode
import app.editing.StopCondition
import app.focus.FocusController
import app.gestures.NestedScrollScope
import app.gestures.Orientation
import app.gestures.ScrollScope
import app.gestures.isNegligible
import app.grid.GridLayoutInfo
import app.grid.LazyGridScope
import app.header.HeaderContent
import app.history.HistoryFilter
import app.history.HistoryLoaded
import app.history.HistoryState
import app.input.ImeOptions
import app.input.TextFieldValue
import app.input.TextInputService
import app.input.TextInputSession
import app.items.GridItemContent
import app.items.HeaderItemContent
import app.items.ListItemContent
import app.lazylist.LazyListContent
import app.lazylist.LazyListScope
import app.lists.IndexedContentType
import app.lists.IndexedItemKey
import app.measure.MeasuredItem
import app.media.MediaItemsContent
import app.nav.NavController
import app.nav.NavDestination
import app.nav.NavEntry
import app.nav.NavGraphBuilder
import app.overlay.DismissHandle
import app.picker.PickerLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.scroll.ScrollingLogic
import app.span.SpanProvider
import app.state.DataState
import app.style.QuestionStyle
import app.text.KeyboardActionScope
import app.text.TextFieldState
import app.text.TextInputDisposeResult
import app.video.model.InProgressVideoState
import app.video.model.VideoGenRequest
import app.video.model.VideoGenerations
import app.video.model.VideoItem
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.survey.QuestionState
import io.intercom.android.sdk.ui.component.MediaPickerButtonCTAStyle
import java.text.NumberFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The four captured fields are only read, never reassigned, so any state that must carry over
 * between calls lives in the Ref holders or MutableState objects passed in.
 */
class LambdaDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    // The int argument is not used.
    constructor(
        heights: ArrayList<Int>?,
        counter: Ref.IntRef,
        items: List<*>,
        ignored: Int,
        layoutInfo: GridLayoutInfo,
    ) : this(heights, counter, items, layoutInfo, 14)

    /**
     * Kinds 2, 15 and the fallback return a copied VideoGenerations, a TextInputDisposeResult and
     * a String. Kinds 5 to 9 return whatever the forwarded call returns, and every other kind
     * returns Unit.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                // The BooleanRef in first is set to true before the entry is added, so whoever
                // holds that Ref can tell the callback ran; an empty list is passed as the last
                // argument.
                val navEntry = input as NavEntry
                (first as Ref.BooleanRef).element = true
                (second as NavControllerImpl).addEntryToBackStack(
                    third as NavDestination,
                    fourth as Bundle?,
                    navEntry,
                    emptyList(),
                )
                Unit
            }

            1 -> {
                val handle = input as DismissHandle
                (first as () -> Unit).invoke()
                // When second is null the result defaults to true, so the handle closes; the
                // action in first runs before this check in every case.
                val action2 = second as (() -> Boolean)?
                val shouldDismiss = action2?.invoke() ?: true
                if (shouldDismiss) {
                    handle.close()
                }
                (third as ContentEditor).onContentChange(fourth as TextEditSelectionMode)
                Unit
            }

            2 -> {
                val generations = input as VideoGenerations
                val videoGenType = (fourth as VideoGenRequest).videoGenType()
                // The placeholder starts at progress 0f with two null fields, and its type comes
                // from the request in fourth.
                val inProgress = InProgressVideoState(
                    first as String, second as String, third as String, 0f, null,
                    null, videoGenType,
                )
                // Items that are not VideoItem instances are dropped; e.g. if items were [x, A, B]
                // with only A and B being VideoItem, the result is [new placeholder, A, B].
                val videoItemsOnly = generations.items.filterIsInstance<VideoItem>()
                // Returns a modified copy, leaving the input untouched, with the new placeholder
                // always first.
                generations.copy(
                    items = buildList {
                        add(inProgress)
                        addAll(videoItemsOnly)
                    },
                )
            }

            3 -> {
                val grid = input as LazyGridScope
                // The header item is added before any data items, so it always comes first in the
                // grid.
                val onHeaderAction = second as (Any?) -> Any?
                grid.item(
                    span = SpanProvider(10),
                    content = ComposableLambda(-1632262624, HeaderContent(onHeaderAction, 0), true),
                )
                // The data inside the DataState must be a List, otherwise this cast throws.
                val items = (first as DataState).data as List<*>
                val keySelector = ItemKeySelector(21)
                val size = items.size
                // Keys and content types are looked up by index into this same list, so the count
                // passed below must equal its size.
                val itemKey = IndexedItemKey(4, keySelector, items)
                val contentType = IndexedContentType(5, items)
                val onItemAction = third as (Any?) -> Any?
                val state = fourth as MutableState<*>
                val itemContent = GridItemContent(items, onItemAction, state, 1)
                // Data items get a null span, and the MutableState from fourth is shared by every
                // item's content.
                grid.items(size, itemKey, null, contentType, ComposableLambda(-1942245546, itemContent, true))
                Unit
            }

            4 -> {
                val frameTimeNanos = input as Long
                // A non-null State inside first overrides the play time used below, while a
                // restart still records the raw frame time as the start.
                val playTimeOverride = (first as MutableState<*>).value as State<*>?
                val playTimeNanos =
                    if (playTimeOverride != null) (playTimeOverride.value as Number).toLong() else frameTimeNanos
                val animator = second as InfiniteAnimator
                val startTimeNanos = animator.startTimeNanos
                val animations = animator.animations
                val scale = third as Ref.FloatRef
                val scope = fourth as CoroutineScope
                // Restart when first run or when the duration scale changed
                if (startTimeNanos == Long.MIN_VALUE || scale.element != durationScale(scope.coroutineContext)) {
                    animator.startTimeNanos = frameTimeNanos
                    val content = animations.content
                    val count = animations.size
                    for (index in 0 until count) {
                        (content[index] as TransitionAnimation).needsReset = true
                    }
                    // Storing the current scale makes later frames compare equal and skip the
                    // restart until the scale changes again.
                    scale.element = durationScale(scope.coroutineContext)
                }
                val currentScale = scale.element
                // A zero scale would divide by zero below, so every animation jumps to its target
                // and keeps needsReset set, restarting once the scale is non-zero.
                if (currentScale == 0f) {
                    // Jump straight to the target values
                    val content = animations.content
                    val count = animations.size
                    for (index in 0 until count) {
                        val animation = content[index] as TransitionAnimation
                        animation.valueState.value = animation.animation.targetValue
                        animation.needsReset = true
                    }
                } else {
                    // Elapsed time is divided by the scale; e.g. 2,000,000,000 ns elapsed at scale
                    // 2.0 gives 1,000,000,000 ns, so larger scales slow animations down.
                    val scaledPlayTime = ((playTimeNanos - animator.startTimeNanos) / currentScale).toLong()
                    val content = animations.content
                    val count = animations.size
                    var allFinished = true
                    for (index in 0 until count) {
                        val animation = content[index] as TransitionAnimation
                        if (!animation.isFinished) {
                            animation.transition.refreshChildNeeded.value = false
                            if (animation.needsReset) {
                                animation.needsReset = false
                                // An animation marked for reset records the current scaled time as
                                // its offset, so it plays from zero on this frame.
                                animation.playTimeNanosOffset = scaledPlayTime
                            }
                            // Subtracting the offset gives each animation its own time; e.g.
                            // scaled time 500 ms with offset 200 ms plays at 300 ms.
                            val playTime = scaledPlayTime - animation.playTimeNanosOffset
                            animation.valueState.value = animation.animation.getValueFromNanos(playTime)
                            animation.isFinished = animation.animation.isFinishedFromNanos(playTime)
                        }
                        // The finished flag is checked again after stepping, so animations that
                        // finish on this frame count as finished.
                        if (!animation.isFinished) {
                            allFinished = false
                        }
                    }
                    // isRunning becomes false only when every animation has finished; with no
                    // animations, allFinished stays true.
                    animator.isRunning.value = !allFinished
                }
                Unit
            }

            5 -> {
                val result = input as CaptureResult
                // Kinds 5 through 9 only cast the captured values and pass them, with the input
                // last, to an external function, returning its result.
                io.intercom.android.sdk.m5.conversation.ui.components.composer.g(
                    first as (Any?) -> Any?,
                    second as Context,
                    third as String,
                    fourth as MutableState<*>,
                    result,
                )
            }

            6 -> {
                val graph = input as NavGraphBuilder
                io.intercom.android.sdk.m5.helpcenter.ui.c(
                    first as HelpCenterViewModel,
                    second as List<*>,
                    third as NavController,
                    fourth as Context,
                    graph,
                )
            }

            7 -> {
                val actionScope = input as KeyboardActionScope
                io.intercom.android.sdk.survey.ui.components.b(
                    first as QuestionState,
                    second as (Any?) -> Any?,
                    third as QuestionStyle,
                    fourth as FocusController,
                    actionScope,
                )
            }

            8 -> {
                val text = input as String
                io.intercom.android.sdk.survey.ui.questiontype.choice.f(
                    first as FocusController,
                    second as MutableState<*>,
                    third as (Any?) -> Any?,
                    fourth as String,
                    text,
                )
            }

            9 -> {
                val media = input as List<*>
                io.intercom.android.sdk.ui.component.d(
                    first as CoroutineScope,
                    second as (Any?) -> Any?,
                    third as PickerLauncher,
                    fourth as MediaPickerButtonCTAStyle,
                    media,
                )
            }

            10 -> {
                val scope = input as AnimationScope
                // Each frame scrolls by the change since the previous frame; e.g. previous 40f and
                // current 55f give a delta of 15f.
                val current = (scope.valueState.value as Number).toFloat()
                val previous = first as Ref.FloatRef
                val delta = current - previous.element
                val consumed = (second as ScrollScope).scrollBy(delta)
                // The previous value is read back from the state even when less was consumed, so
                // the next delta counts only new movement.
                previous.element = (scope.valueState.value as Number).toFloat()
                (third as Ref.FloatRef).element =
                    (scope.typeConverter.convertFromVector(scope.velocityVector) as Number).toFloat()
                // The latest velocity is stored in third before this check; when more than 0.5 of
                // the delta went unconsumed, e.g. delta 15f with 10f consumed, the animation is
                // cancelled.
                if (abs(delta - consumed) > 0.5f) {
                    scope.cancelAnimation()
                }
                Unit
            }

            11 -> {
                val scope = input as AnimationScope
                val current = (scope.valueState.value as Number).toFloat()
                val previous = first as Ref.FloatRef
                val delta = current - previous.element
                // Negligible deltas skip the scroll but still reach the stop condition below.
                if (!isNegligible(delta)) {
                    val nestedScope = third as NestedScrollScope
                    // Stop when the scroll was not fully consumed
                    if (!isNegligible(delta - (second as ScrollingLogic).performScroll(nestedScope, delta))) {
                        scope.cancelAnimation()
                        // Returning here skips both the update of the previous value and the stop
                        // condition.
                        return Unit
                    }
                    // The previous value advances by the delta rather than being read back, which
                    // here equals current.
                    previous.element += delta
                }
                // The stop condition receives the accumulated value, and a true result cancels the
                // animation.
                if ((fourth as StopCondition).invoke(previous.element) as Boolean) {
                    scope.cancelAnimation()
                }
                Unit
            }

            12 -> {
                val listScope = input as LazyListScope
                val filter = third as HistoryFilter
                val onAction = second as (Any?) -> Any?
                val header = HeaderItemContent(15, onAction, filter)
                // The header item is added under a fixed key, whatever the history state.
                listScope.item(key = "header-items", content = ComposableLambda(-1549069627, header, true))
                val state = first as HistoryState
                // Media items are added only for a HistoryLoaded state with a non-empty list; any
                // other state, or an empty list, shows just the header.
                val loaded = if (state is HistoryLoaded) state else null
                if (loaded != null) {
                    val nonEmpty = if (!loaded.items.isEmpty()) loaded else null
                    if (nonEmpty != null) {
                        val actions = fourth as HistoryActions
                        val mediaItems = MediaItemsContent(nonEmpty, actions, onAction, 10)
                        listScope.item(key = "media-items", content = ComposableLambda(-2052416208, mediaItems, true))
                    }
                }
                Unit
            }

            13 -> {
                val listScope = input as LazyListScope
                val keySelector = io.intercom.android.sdk.survey.ui.components.d_2(14)
                val items = first as List<*>
                val size = items.size
                // Keys and content types index into the list from first, while the selected id
                // from second goes to every item's content.
                val itemKey = IndexedItemKey(12, keySelector, items)
                val contentType = IndexedContentType(11, items)
                val onItemAction = third as (Any?) -> Any?
                val onItemSecondaryAction = fourth as (Any?) -> Any?
                val selectedId = second as String
                val itemContent = ListItemContent(items, selectedId, onItemAction, onItemSecondaryAction, 2)
                (listScope as LazyListContent).items(size, itemKey, contentType, ComposableLambda(802480018, itemContent, true))
                Unit
            }

            14 -> {
                // Sums one dimension over every index of the measured item; e.g. packed size
                // 0x0000006400000032 adds 50 when vertical and 100 when horizontal.
                val item = input as MeasuredItem
                val count = item.itemCount()
                var total = 0
                // Sizes are packed as width in the high and height in the low 32 bits
                for (index in 0 until count) {
                    total += (if ((fourth as GridLayoutInfo).orientation == Orientation.Vertical) {
                        item.packedSize(index) and 0xffffffffL
                    } else {
                        item.packedSize(index) shr 32
                    }).toInt()
                }
                // A null list skips recording the total, but the counter below still advances.
                val heights = first as ArrayList<Int>?
                heights?.add(total)
                val counter = second as Ref.IntRef
                // Counting up from below, the counter stops once it equals the size of the list in
                // third.
                if (counter.element != (third as List<*>).size) {
                    counter.element++
                }
                Unit
            }

            15 -> {
                // The input is ignored; input starts only when the field has focus, and a
                // TextInputDisposeResult is returned either way.
                val state = first as TextFieldState
                if (state.hasFocus()) {
                    // The Ref lets the edit-command callback built next reach the session, which
                    // exists only after startInput returns.
                    val sessionRef = Ref.ObjectRef<TextInputSession>()
                    val onEditCommand = io.intercom.android.sdk.m5.helpcenter.ui.b_2(
                        state.processor,
                        state.valueChangeHandler,
                        sessionRef,
                        13,
                    )
                    val service = second as TextInputService
                    val platformService = service.platformService
                    platformService.startInput(
                        third as TextFieldValue,
                        fourth as ImeOptions,
                        onEditCommand,
                        state.onImeAction,
                    )
                    val session = TextInputSession(service, platformService)
                    // The new session becomes the service's current one and is stored on both the
                    // Ref and the field state.
                    service.currentSession.set(session)
                    sessionRef.element = session
                    state.inputSession = session
                }
                TextInputDisposeResult()
            }

            else -> {
                val point = input as com.patrykandpatrick.vico.core.cartesian.marker.f_2
                val entry = point.a
                // x is rounded and clamped into the timestamp range; e.g. x 7.6 with five
                // timestamps picks index 4, and an empty list yields null.
                val index = entry.x.roundToInt()
                val timestamps = first as ArrayList<Long>
                val lastIndex = timestamps.size - 1
                val timestamp = timestamps.getOrNull(index.coerceIn(0, if (lastIndex < 0) 0 else lastIndex))
                var text = (second as NumberFormat).format(entry.y)
                val formattedTime = if (timestamp != null) {
                    // Epoch milliseconds are placed in the zone from fourth before the formatter
                    // in third renders them.
                    val time = Instant.ofEpochMilli(timestamp).atZone(fourth as ZoneId)
                    (third as DateTimeFormatter).format(time)
                } else {
                    null
                }
                // Without a timestamp the label is just the formatted y value, with no bullet
                // appended.
                if (formattedTime != null) {
                    text = text + " \u2022 " + formattedTime
                }
                text
            }
        }
    }
}
