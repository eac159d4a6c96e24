/*
 * Handles one of two jobs, fixed by which constructor was used and recorded in `mode`. In mode 0
 * it turns a navigation event into a `SessionInfo`: it reads or initialises a float z-index for
 * the outgoing entry in a `FloatStore`, steps it by one for the incoming entry, and stores the
 * result. In mode 1 it filters digit-only text events and parses complete input into a date. The
 * untyped fields hold different kinds of object per mode, and `invoke` casts them to match.
 */
package app.flow.collectors

import formatting.DateFormatter

import picker.ResolveSelectedPromptContinuation
import picker.SurveyGroup

import state.MutableState
import state.ReadableState

import collection.FloatStore

import input.TextEvent

import navgraph.NavStackEntry

import transition.EnterSpec
import transition.ExitSpec
import transition.NavEvent
import transition.SessionInfo
import androidx.compose.animation.SizeTransform as TransitionSpec

import java.util.Locale

/**
 * Mode 0 builds the transition between two stack entries, keeping a z-index per entry id in [state].
 * Mode 1 accepts digit-only text input, parses it with [extra] and reports the result through [onResult].
 */
class TextInputHandler : (Any?) -> Any? {
    /**
     * Set to 0 by the first constructor and 1 by the second; `invoke` treats every non-zero value
     * as mode 1.
     */
    val mode: Int
    /**
     * Holds a `FloatStore` in mode 0 and a `ResolveSelectedPromptContinuation` in mode 1.
     */
    val state: Any
    /**
     * In mode 0 this is a boolean that, when true, makes the step go down. In mode 1 it holds the
     * formatted date text.
     */
    val textState: MutableState<Any?>
    /**
     * In mode 0 it produces the `EnterSpec`. In mode 1 it receives the parsed millis or null.
     */
    val onResult: (Any?) -> Any?
    val extra: Any
    /**
     * A lambda producing the `ExitSpec` in mode 0, and a `Locale` in mode 1.
     */
    val locale: Any
    /**
     * A lambda producing an optional size transform in mode 0, and a `DateFormatter` in mode 1.
     */
    val formatter: Any
    /**
     * The list of visible entries in mode 0. In mode 1 it is the last accepted `TextEvent`,
     * written through a cast to `MutableState`.
     */
    val valueState: ReadableState<Any?>

    constructor(
        p0: FloatStore,
        p1: Step,
        predicate: (Any?) -> Any?,
        p3: (Any?) -> Any?,
        p4: (Any?) -> Any?,
        p5: ReadableState<Any?>,
        p6: MutableState<Any?>,
    ) {
        this.mode = 0
        this.state = p0
        this.extra = p1
        this.onResult = predicate
        this.locale = p3
        this.formatter = p4
        this.valueState = p5
        this.textState = p6
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? = when (this.mode) {
        0 -> {
            val p = p1 as NavEvent
            // Entries no longer visible are not animated.
            if ((valueState.value as List<*>).contains(p.initialState)) {
                val titleId = (p.initialState as NavStackEntry).id
                val store = state as FloatStore
                val idx = store.indexOf(titleId)
                // An id not yet in the store is registered at 0, so its first transition starts
                // from 0.
                val prev = if (idx >= 0) store.values[idx] else { val old = 0f; store.set(titleId, 0f); old }
                var idx2 = prev
                // A transition to the same id keeps its index. Otherwise, a previous index of 2
                // becomes 1 when either pop flag is set, and 3 when neither is.
                if ((p.targetState as NavStackEntry).id != (p.initialState as NavStackEntry).id) {
                    idx2 = if ((extra as Step).popState.value as Boolean || textState.value as Boolean) prev - 1f else prev + 1f
                }
                // The incoming entry's index is overwritten, so the next transition away from it
                // starts from this value.
                store.set((p.targetState as NavStackEntry).id, idx2)
                SessionInfo(
                    onResult(p) as EnterSpec,
                    (locale as (Any?) -> Any?)(p) as ExitSpec,
                    idx2,
                    (formatter as (Any?) -> Any?)(p) as TransitionSpec?,
                )
            } else {
                // With no enter or exit spec, nothing is animated for stale entries.
                androidx.compose.animation.a_2.c(EnterSpec.NONE, ExitSpec.NONE)
            }
        }
        else -> {
            val p = p1 as TextEvent
            val pattern = (state as ResolveSelectedPromptContinuation).pattern
            // Input longer than the pattern is ignored, leaving every state unchanged.
            if (p.content.text.length <= pattern.length) {
                // Input containing any non-digit character is rejected.
                val dropBool = p.content.text.any { !it.isDigit() }
                if (!dropBool) {
                    (valueState as MutableState<Any?>).value = p
                    val query = p.content.text.trim()
                    // For example, with an 8-character pattern, "1234" clears the text and reports
                    // null.
                    if (query.isEmpty() || query.length < pattern.length) {
                        textState.value = ""
                        onResult(null)
                    } else {
                        (extra as SurveyGroup).locale2Survey(query, pattern, locale as Locale).let { match ->
                            textState.value = (formatter as DateFormatter).format(match, locale)
                            // Millis are reported only when a match exists and the formatted text
                            // is empty; otherwise null is reported.
                            onResult(if ((textState.value as CharSequence).length == 0 && match != null) match.timeMillis else null)
                        }
                    }
                }
            }
            // Mode 1 always returns `Unit`, whether the input was accepted or not.
            Unit
        }
    }

    constructor(
        p0: ResolveSelectedPromptContinuation,
        p1: MutableState<Any?>,
        p2: (Any?) -> Any?,
        p3: SurveyGroup,
        locale: Locale,
        p5: DateFormatter,
        p6: MutableState<Any?>,
    ) {
        // Fields are assigned in the mode-1 layout that `invoke`'s else branch casts against.
        this.mode = 1
        this.state = p0
        this.textState = p1
        this.onResult = p2
        this.extra = p3
        this.locale = locale
        this.formatter = p5
        this.valueState = p6
    }
}
