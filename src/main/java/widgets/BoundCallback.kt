package widgets

import feed.ImageFeedEvent

/**
 * A zero-argument callback bound to the image page's event handler; [kind] selects the event: 14 opens the video
 * page, 15 closes the media. Guess: ImagineContentLambda's actions bar is their only caller and no file shows which
 * events they send.
 */
class BoundCallback(@JvmField val callback: (Any?) -> Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = callback(
        when (kind) {
            14 -> ImageFeedEvent.OpenVideoPageEvent
            else -> ImageFeedEvent.CloseClickEvent
        },
    )
}
