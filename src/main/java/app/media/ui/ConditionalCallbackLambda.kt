/*
 * Acts as one callback object whose behaviour is chosen by caseIndex. Case 0 forwards a page index
 * to onPageSelected. Cases 1 and 2 run owner as a function or place owner as a text layout, but
 * only when enabled is true. Any other index returns a VideoItem copy built from owner and
 * enabled.
 */
package app.media.ui

import app.compose.dispatch.LayoutPlacementScope
import app.compose.dispatch.TextLayoutResult
import app.video.model.VideoItem
import input.InputEvent

class ConditionalCallbackLambda(
    val caseIndex: Int,
    val owner: Any?,
    val enabled: Boolean
) : Function1<Any?, Any?> {

    /**
     * Passing 3 selects the else branch, so an instance built with a string and a flag only ever
     * produces VideoItem copies.
     */
    constructor(value: String, enabled: Boolean) : this(3, value, enabled)

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val index = p1 as Int
                val pager = owner as HorizonScreenCallbacks
                // When disabled, every selection reports page 0; for example enabled=false with
                // index 4 calls onPageSelected(0).
                val pageIndex = if (!enabled) 0 else index
                pager.onPageSelected(pageIndex)
                return Unit
            }

            1 -> {
                // The event is cast but never read; the flag alone decides whether owner runs.
                val event = p1 as InputEvent
                if (enabled) {
                    (owner as () -> Any?).invoke()
                }
                return Unit
            }

            2 -> {
                val scope = p1 as LayoutPlacementScope
                if (enabled) {
                    scope.place(owner as TextLayoutResult, 0, 0, 0.0f)
                }
                return Unit
            }

            else -> {
                val item = p1 as VideoItem
                // Copy of the item with the new audio url and flag
                return VideoItem(
                    item.videoId,
                    item.videoUrl,
                    owner as String,
                    item.audioUrls,
                    item.imageUrl,
                    item.prompt,
                    item.thumbnailUrl,
                    item.createdAt,
                    item.uuid,
                    enabled,
                    item.videoGenType
                )
            }
        }
    }
}
