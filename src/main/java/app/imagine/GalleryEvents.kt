package app.imagine

import app.video.model.FeedItem

/** The gallery's events as its page takes them (app/gallery/template/EventMapper.kt): a feed group picked by its id. */
data class FeedGroupSelected(val feedGroupId: String)

/** The gallery asked to load again. */
data object Refresh

/** A feed item whose prompt summaries came in. */
data class PromptSummariesLoaded(val item: FeedItem)
