/*
 * Implements one single-argument function whose body is picked by kind, with the five untyped
 * fields holding each body's captured values. Kind 0 fills an input request, kind 1 hands stack
 * entries to a listener, kind 2 builds or updates an option state, kind 3 flips a toggle and
 * launches a page selection, kind 4 folds the next drag delta into shared refs, and any other kind
 * draws the text cursor. Each branch casts the fields to the types it needs, so the constructor
 * arguments must match the kind or a ClassCastException follows.
 */
package app.core

import android.os.Bundle
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import backstack.StackEntry
import callbacks.IndexCallback
import config.FieldConfig
import dragging.DragNode
import drawing.LineDrawing
import editing.ImeConfig
import editing.OffsetTranslator
import editing.TextValue
import gestures.AxisMapper
import gestures.DeltaChecks
import gestures.DragDelta
import input.InputSnapshot
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listeners.EntryListener
import motion.Transition
import nodes.NodeDrawScope
import nodes.NodeLocals
import options.BlankOption
import options.LinkedOption
import options.NamedOption
import options.OptionExtras
import options.OptionSource
import options.OptionState
import paging.PagingState
import paint.Fill
import runtime.MutableValue
import shapes.Bounds
import tabs.SelectPageTask
import textfield.CursorMetrics
import textfield.FieldState
import textfield.ImeActionCallback

/**
 * Function shared by several call sites; [kind] picks the body that runs.
 */
class HelpCenterLambda(
    val value: Any?,
    val owner: Any?,
    val scope: Any?,
    val session: Any?,
    val bundle: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Maps textValue to value, cursorState to owner, offsetTranslator to scope, fieldState to
     * session and fill to bundle; kind 5 makes invoke take the cursor-drawing branch.
     */
    constructor(
        cursorState: CursorAnimationState,
        offsetTranslator: OffsetTranslator,
        textValue: TextValue,
        fieldState: FieldState,
        fill: Fill,
    ) : this(textValue, cursorState, offsetTranslator, fieldState, fill, 5)

    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            // Copies the captured text value, IME config and both callbacks into the request, plus
            // the adapter node's layout and selection state.
            0 -> {
                val request = argument as InputRequest
                val node = (owner as InputAdapter).node
                request.textValue = value as TextValue
                request.imeConfig = scope as ImeConfig
                request.onEdit = session as io.intercom.android.sdk.m5.helpcenter.ui.b_2
                request.onImeAction = bundle as ImeActionCallback
                request.layoutState = node?.layoutState
                request.selectionState = node?.selectionState
                // With no node, layout state, selection state and view settings all end up null.
                request.viewSettings =
                    if (node != null) NodeLocals.read(node, LocalViewConfiguration) as ViewConfiguration else null
                Unit
            }
            1 -> {
                val entry = argument as StackEntry
                (value as Ref.BooleanRef).element = true
                val entries = owner as ArrayList<StackEntry>
                val index = entries.indexOf(entry)
                // Hand over the entries up to this one that were not handed over yet
                val handled = if (index != -1) {
                    // The IntRef counts how many leading entries were already handed over, shared
                    // across calls.
                    val handledCount = scope as Ref.IntRef
                    val from = handledCount.element
                    // Includes the entry itself: with a count of 0 and the entry at index 2,
                    // entries 0 to 2 are handed over and the count becomes 3.
                    val to = index + 1
                    entries.subList(from, to).also {
                        handledCount.element = to
                    }
                } else {
                    // An entry missing from the list hands over nothing and leaves the count
                    // unchanged.
                    emptyList()
                }
                val target = entry.target
                (session as EntryListener).onEntry(target, bundle as Bundle, entry, handled)
                Unit
            }
            // A null current state builds a fresh state; otherwise the existing one is copied with
            // the new config, enabled flag, source, extras and a resolved selection.
            2 -> {
                val current = argument as OptionState?
                val snapshot = owner as InputSnapshot
                val fieldConfig = value as FieldConfig
                val source = session as OptionSource
                val extras = bundle as OptionExtras
                if (current != null) {
                    val updatedConfig = fieldConfig.copy(isEnabled = snapshot.isEnabled)
                    val previousId = current.source?.current()?.id
                    val currentId = source.current()?.id
                    // A new, non-null current id from the source wins; otherwise the previous
                    // selection is kept if still listed. For example, previous "a" with options b
                    // and c and an unchanged source gives "b".
                    val selectedId = if (currentId != null && currentId != previousId) {
                        source.current()?.id
                    } else {
                        val previousSelection = current.selectedId
                        if (previousSelection != null) {
                            // Blank options and null entries have no id, so they never match the
                            // previous selection.
                            val stillListed = source.options().any { option ->
                                val id = when (option) {
                                    is NamedOption -> option.id
                                    is LinkedOption -> option.id
                                    is BlankOption, null -> null
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                id == previousSelection
                            }
                            if (stillListed) {
                                previousSelection
                            } else {
                                // Fall back to the first option
                                when (val first = source.options().firstOrNull()) {
                                    // An empty option list gives no selection, and so does a blank
                                    // first option.
                                    null -> null
                                    is NamedOption -> first.id
                                    is LinkedOption -> first.id
                                    is BlankOption -> null
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }
                        } else {
                            // No previous selection stays unselected even when options exist.
                            previousSelection
                        }
                    }
                    current.copy(
                        config = updatedConfig,
                        isEnabled = snapshot.isEnabled,
                        source = source,
                        extras = extras,
                        selectedId = selectedId,
                    )
                } else {
                    // A fresh state copies the snapshot's content into the config, while an update
                    // copies the enabled flag instead.
                    val updatedConfig = fieldConfig.copy(content = snapshot.content)
                    val selectedId = when (val first = source.options().firstOrNull()) {
                        null -> null
                        is NamedOption -> first.id
                        is LinkedOption -> first.id
                        is BlankOption -> null
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val isEnabled = snapshot.isEnabled
                    // A fresh state starts from the first option's id, with false and null for the
                    // last two fields.
                    OptionState(updatedConfig, isEnabled, source, extras, false, selectedId, null)
                }
            }
            3 -> {
                val index = argument as Int
                val toggle = owner as MutableValue
                // The boolean toggle flips on every call, before the page task starts.
                toggle.value = !(toggle.value as Boolean)
                val pagingState = scope as PagingState
                val transition = bundle as Transition
                val callback = session as IndexCallback
                // The task runs in the captured scope, so invoke returns before the page change
                // finishes.
                val task = SelectPageTask(pagingState, index, callback, transition, null)
                (value as CoroutineScope).launch(block = task)
                Unit
            }
            4 -> {
                val target = argument as Float
                val node = value as DragNode
                // Takes at most one pending delta from the node's events per call.
                val next = DragNode.nextDelta(node.events)
                if (next != null) {
                    node.consume(next)
                    val total = owner as Ref.ObjectRef<DragDelta>
                    // The ObjectRef keeps a running sum of all consumed deltas across calls.
                    val merged = total.element.plus(next)
                    total.element = merged
                    val axis = session as AxisMapper
                    // The summed offset is adjusted and converted to a float by the axis mapper,
                    // then stored for the caller.
                    val amount = axis.toFloat(axis.adjust(merged.offset))
                    (scope as Ref.FloatRef).element = amount
                    // The flag is set when the mapped amount is more than negligibly away from the
                    // target.
                    val differs = !DeltaChecks.isNegligible(amount - target)
                    (bundle as Ref.BooleanRef).element = differs
                }
                // Returns true only when a delta was consumed, so a caller can loop until events
                // run out.
                next != null
            }
            else -> {
                // Draws the node's own content first so the cursor line lands on top.
                val drawScope = argument as NodeDrawScope
                drawScope.drawContent()
                val alpha = (owner as CursorAnimationState).alpha.currentValue()
                // A fully transparent cursor skips all layout and drawing work.
                if (alpha != 0.0f) {
                    val selection = (value as TextValue).selection
                    // Uses the high 32 bits of the packed selection as the offset, then maps it
                    // into transformed text.
                    val offset = (scope as OffsetTranslator).toTransformed((selection shr 32).toInt())
                    val layoutResult = (session as FieldState).layoutResult()
                    val bounds = if (layoutResult != null) {
                        layoutResult.textLayout.cursorRect(offset)
                    } else {
                        // Without a layout result the cursor falls back to a zero rect at the
                        // origin.
                        Bounds(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // Thickness is floored to whole pixels but kept at least 1, so 0.6 px becomes
                    // 1.
                    val width = floor(drawScope.toPx(CursorMetrics.thickness)).coerceAtLeast(1.0f)
                    val halfWidth = width / 2
                    // The high 32 bits of the packed size hold the canvas width as float bits.
                    val canvasWidth = Float.fromBits((drawScope.context.packedSize() shr 32).toInt())
                    // Keeps the whole line inside the canvas: width 3 on a 100 px canvas with left
                    // 99 gives min(100.5, 98.5) = 98.5.
                    val x = (bounds.left + halfWidth).coerceAtMost(canvasWidth - halfWidth).coerceAtLeast(halfWidth)
                    // Odd widths are centred on a half pixel, even widths on a whole pixel
                    val lineX = if (width.toInt() % 2 == 1) {
                        // Width 3 at x 11.5 gives floor 11 plus 0.5 = 11.5; width 2 at x 11.2
                        // rounds to 11.
                        floor(x) + 0.5f
                    } else {
                        round(x)
                    }
                    // Pack x into the high and y into the low 32 bits
                    val start = (lineX.toRawBits().toLong() shl 32) or (bounds.top.toRawBits().toLong() and 0xffffffffL)
                    // The end point shares x with the start, so the line is vertical from cursor
                    // top to bottom.
                    val end = (lineX.toRawBits().toLong() shl 32) or (bounds.bottom.toRawBits().toLong() and 0xffffffffL)
                    // The cursor's animated alpha is passed through, fading the line along with
                    // it.
                    LineDrawing.drawLine(drawScope, bundle as Fill, start, end, width, alpha)
                }
                Unit
            }
        }
    }
}
