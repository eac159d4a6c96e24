/*
 * A single callable whose behaviour is chosen by kind, with target and source carrying that kind's
 * inputs. Kind 0 passes the list item at index p0 to the target function and returns that
 * function's result. Kind 1 places each resolved asset into the feed given as p0. Other kinds clip
 * p0 to a highlight path drawn over a text range. Every branch casts its inputs, so mismatched
 * arguments throw ClassCastException.
 */
package app.navigation

import app.collections.NavList
import app.compose.dispatch.FeedState
import app.compose.dispatch.TextLayoutResult
import app.graphics.SystemPromptId
import app.tasks3.Highlight
import app.tasks3.PaintHolder
import app.tasks3.PromptAsset
import app.tasks3.VoiceConfigLoaderCompanion
import app.text.Controller
import app.text.Range
import androidx.compose.runtime.Composer

class FunctionAdapter(val kind: Int, val target: Any, val source: Any) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                // p0 must lie inside the list's bounds, or the lookup throws.
                val index = p0 as Int
                val list = (source as NavList<*>).items[index]
                @Suppress("UNCHECKED_CAST")
                return (target as (Any?) -> Any?).invoke(list)
            }
            1 -> {
                val feed = p0 as FeedState
                val lookup = (source as VoiceConfigLoaderCompanion).lookup
                // When resolve returns null, nothing is placed and Unit is still returned;
                // otherwise each element must be a pair of a text layout and an optional provider.
                val parsedAssets = PromptAsset.resolve(target as List<*>, lookup)
                if (parsedAssets != null) {
                    val count = parsedAssets.size
                    var i = 0
                    while (i < count) {
                        val layout = parsedAssets[i] as Pair<*, *>
                        val text = layout.first as TextLayoutResult
                        @Suppress("UNCHECKED_CAST")
                        val byte = layout.second as (() -> Any?)?
                        // without a provider the item is placed at zero
                        val ptr = if (byte != null) {
                            (byte.invoke() as Composer).packedValue
                        } else {
                            0L
                        }
                        FeedState.place(feed, text, ptr)
                        i++
                    }
                }
                return Unit
            }
            else -> {
                val id = p0 as SystemPromptId
                val holder = target as PaintHolder
                val value = holder.layoutState.value as Controller?
                // the layout is only used while it belongs to the holder's current text
                val state = if (holder.text == value?.input?.text) holder.layoutState.value as Controller? else null
                // This stays null when there is no matching layout or the range does not resolve,
                // and in that case no shape is applied below.
                val longBits = state?.let { layout ->
                    PaintHolder.resolveRange(source as Range, layout)?.let {
                        val n = layout.rangePath(it.start, it.end)
                        val u = layout.boundsAt(it.start)
                        val idx = it.end
                        val h = layout.boundsAt(idx + -1)
                        // x is the smaller left edge of the first character and the last character
                        // (end minus one), but only when both sit on the same line; otherwise it
                        // is 0.
                        val calcVisualEndOfLine = layout.lines.lineOf(it.start)
                        val otherVisEnd = layout.lines.lineOf(idx + -1)
                        val y2 = if (calcVisualEndOfLine == otherVisEnd) Math.min(h.left, u.left) else 0.0f
                        // packs both floats into one offset and flips their sign bits
                        n.offsetBy(
                            ((y2.toRawBits().toLong() shl 32) or (u.top.toRawBits().toLong() and 0xffffffffL))
                                xor -0x7fffffff80000000L
                        )
                        n
                    }
                }
                val res19 = longBits?.let { Highlight(it) }
                if (res19 != null) {
                    id.applyShape(res19)
                    id.clipToShape(true)
                }
                return Unit
            }
        }
    }
}
