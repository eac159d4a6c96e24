/*
 * Carries a FeedItem as an Event; equality follows the wrapped item.
 */
package app.grok.imagine

import app.video.model.FeedItem

data class OnFeedItemClicked(val feedItem: FeedItem) : Event
