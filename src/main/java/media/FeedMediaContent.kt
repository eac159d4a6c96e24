package media

import app.video.model.ShareDestination
import navigation.PromptSource

/** What a share from the feed carries: the media to a destination, an upsell, or a prompt. */
sealed interface FeedMediaContent {
    data class Media(val destination: ShareDestination) : FeedMediaContent
    data object Upsell : FeedMediaContent
    data class Prompt(val source: PromptSource, val isActive: Boolean) : FeedMediaContent
}
