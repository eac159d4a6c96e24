/*
 * Packs four small actions into one function object whose fixed arguments are offset and payload.
 * The actions replace text at the composing range or selection and move the cursor, insert a
 * collection into a list, report text that ends at or before an offset, or schedule a run of
 * prefetch indices. invoke casts args to whatever type the chosen action expects.
 */
package app.core

import app.compose.helpers.ComposeHelpers
import app.util3.ViewUtils
import editor.EditorValue
import lazylayout.PrefetchScope
import lazylist.ListPrefetchState
import snapshots.SnapshotThreading
import textfield.TextEditState

// `kind` selects which of the bundled actions runs on invoke.
class MultiAction(val offset: Int, val payload: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Same fields, with payload and offset swapped in the parameter list.
     */
    constructor(payload: Any?, offset: Int, kind: Int) : this(offset, payload, kind)

    override fun invoke(args: Any?): Any? {
        val signal = Unit
        val intArg = offset
        val payloadArg = payload
        when (kind) {
            0 -> {
                val buffer = args as TextEditState
                val selectionOverride = buffer.composingRange
                val replacement = payloadArg as String
                if (selectionOverride != null) {
                    val selRange = selectionOverride.packedValue
                    // Ranges are packed with start in the high 32 bits and end in the low 32 bits.
                    val start = (selRange shr 32).toInt()
                    val end = (selRange and 0xffffffffL).toInt()
                    ViewUtils.replaceTextInRange(buffer, start, end, replacement)
                } else {
                    val current = buffer.selection
                    val trStart = (current shr 32).toInt()
                    val trEnd = (current and 0xffffffffL).toInt()
                    ViewUtils.replaceTextInRange(buffer, trStart, trEnd, replacement)
                }
                val curTr = buffer.selection
                val curStart = (curTr shr 32).toInt()
                // Cursor target: with offset 2 and a selection start of 7 after the replacement,
                // it is 8. With offset 0 and replacement "abc" it is 4. Results outside 0..length
                // are clamped.
                val offDelta = if (intArg > 0) {
                    curStart + intArg - 1
                } else {
                    curStart + intArg - replacement.length
                }
                val clampedOffset = offDelta.coerceIn(0, buffer.text.length)
                buffer.setSelection(ComposeHelpers.packTextRange(clampedOffset, clampedOffset))
                return signal
            }
            // Returns addAll's Boolean rather than Unit; an offset outside 0..size throws
            // IndexOutOfBoundsException.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                return (args as MutableList<Any?>).addAll(intArg, payloadArg as Collection<Any?>)
            }
            2 -> {
                val bufferHolder = args as EditorValue
                val buf = bufferHolder.styledText
                // With offset 5, text of length 5 calls back with true and length 3 with false;
                // length 6 skips the call.
                if (buf.text.length <= intArg) {
                    val text = buf.text
                    @Suppress("UNCHECKED_CAST")
                    val callback = payloadArg as (Any?, Any?) -> Any?
                    val hasCursor = text.length == intArg
                    callback.invoke(text, hasCursor)
                }
                return signal
            }
            else -> {
                val target = args as PrefetchScope
                val policy = (payloadArg as ListPrefetchState).strategy
                // Enter and immediately leave a scope without read observation.
                val threadLocalState = SnapshotThreading.current()
                val observer = threadLocalState?.readObserver
                SnapshotThreading.restoreObservable(
                    threadLocalState,
                    SnapshotThreading.makeNonObservable(threadLocalState),
                    observer
                )
                var sz = target.requestedCount
                // A requested count of -1 falls back to the strategy's nestedCount. Offset 10 with
                // count 3 schedules 10, 11 and 12.
                if (sz == -1) sz = policy.nestedCount
                for (i0 in 0 until sz) {
                    target.schedule(intArg + i0)
                }
                return signal
            }
        }
    }
}
