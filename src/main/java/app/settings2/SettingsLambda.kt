/*
 * Dispatches on kind to one of nine behaviours that share the (Any?) -> Any? shape, with first and
 * second holding the inputs that each branch casts to its own types. The branches send feedback,
 * fill lazy lists with chat turns or tasks, forward feedback clicks and text changes, place child
 * layouts and collect zipped number pairs. Only kind 5 returns something other than Unit: a
 * DisposeCallback built from the two stored inputs.
 */
package app.settings2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import app.callbacks.DisposeCallback
import app.charts.Collector
import app.charts.Pair2
import app.charts.Wrapper
import chat.card.ChatFeedback
import chat.card.ChatTurn
import chat.card.FeedbackClicked
import app.conversation.SubscriptionItems
import app.effects.EffectHandle
import app.lists.MessageList
import app.places.map.IndexedItem
import app.places.map.IndexedItemCallback
import app.places.map.ItemContentLambda
import recentlydeleted.StateMapper
import app.task.overlay.TaskOverlayState
import app.transition.AnimatedSharedScope
import app.util3.ViewUtils
import kotlinx.coroutines.launch

class SettingsLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    /**
     * Fixes kind to 5 and stores the effect handle as first and the state as second.
     */
    constructor(second: MutableState<*>, first: EffectHandle) : this(5, first, second)

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val message = arg as String
                val viewModel = first as SettingsViewModel
                val submission = FeedbackSubmission(viewModel, message, null)
                // Launches the submission in the view model's scope, then clears the Boolean state
                // at once without waiting for the launched work to finish.
                viewModel.coroutineScope.launch(block = submission)
                (second as MutableState<Boolean>).value = false
                return Unit
            }
            1 -> {
                val scope = arg as LazyListScope
                val source = first as SubscriptionItems
                val list = source.items
                list.forEachIndexed { index, item ->
                    val isLast = index == list.lastIndex
                    ViewUtils.renderChatMessage(
                        scope,
                        item as ChatTurn,
                        source.state,
                        isLast,
                        second as AnimatedSharedScope,
                        false,
                        false,
                        false,
                        false,
                        false,
                        !isLast,
                        0.0f,
                        null,
                        null,
                        null,
                        null,
                        false,
                        65008,
                    )
                }
                return Unit
            }
            2 -> {
                val feedback = arg as ChatFeedback
                val turn = second as ChatTurn
                val click = FeedbackClicked(turn, feedback)
                (first as (Any) -> Unit)(click)
                return Unit
            }
            3 -> {
                val scope = arg as LazyListScope
                val list = first as MessageList
                val factory = second as (Any, Any) -> Unit
                for (turn in list) {
                    factory(scope, turn)
                }
                return Unit
            }
            4 -> {
                val action = arg as TextFieldValue
                // Forwards the new value to the callback only when it differs from the value
                // stored in first, so repeating the same value triggers nothing.
                if ((first as TextFieldValue) != action) {
                    (second as (Any) -> Unit)(action)
                }
                return Unit
            }
            5 -> {
                // Returns a new callback instead of Unit, passing kind 4 along with the stored
                // state and handle.
                return DisposeCallback(
                    4,
                    second as MutableState<*>,
                    first as EffectHandle,
                )
            }
            6 -> {
                val scope = arg as Placeable.PlacementScope
                // Places the placeables with fixed positions, then those whose position is computed on demand.
                val placeables = first as ArrayList<Pair<Placeable, IntOffset>>?
                if (placeables != null) {
                    for (index in 0 until placeables.size) {
                        val pair = placeables[index]
                        with(scope) {
                            pair.first.place(pair.second)
                        }
                    }
                }
                val lazyPlaceables = second as ArrayList<Pair<Placeable, (() -> IntOffset)?>>?
                if (lazyPlaceables != null) {
                    for (index in 0 until lazyPlaceables.size) {
                        val pair = lazyPlaceables[index]
                        // A pair with no position provider is placed at IntOffset.Zero; the
                        // providers run here, during placement, in list order.
                        val position = pair.second?.invoke() ?: IntOffset.Zero
                        with(scope) {
                            pair.first.place(position)
                        }
                    }
                }
                return Unit
            }
            7 -> {
                val collector = arg as Collector
                val firstList = first as List<Number>
                val secondList = second as ArrayList<Number>

                val pairs = ArrayList<Any?>()
                // zip stops at the shorter list, so 3 and 2 numbers give 2 pairs; the zipped list
                // is added as a single element, so pairs always holds exactly one entry.
                pairs.add(firstList.zip(secondList) { x, y -> Pair2(x, y) })

                collector.list.add(Wrapper(pairs))
                return Unit
            }
            else -> {
                val scope = arg as LazyListScope
                val state = first as TaskOverlayState
                val tasks = state.tasks
                val keyFn = StateMapper(27)
                val size = tasks.size
                val key = IndexedItemCallback(19, keyFn, tasks)
                val contentType = IndexedItem(16, tasks)
                val taskBody = second as (Any?) -> Any?
                val itemContent = ItemContentLambda(tasks, 4, taskBody)
                val content = b4.d_2(802480018, itemContent, true)

                // The item count, key, content type and item content all come from the same tasks
                // list, so all four describe the same items.
                scope.items(size, key, contentType, content)
                return Unit
            }
        }
    }
}
