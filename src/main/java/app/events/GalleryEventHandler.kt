package app.events

import app.model.ModelIdEvent
import app.video.model.FeedGroupId
import app.video.model.FeedItem

/**
 * The template gallery's callbacks, one for each of EventMapper's kinds: a group chosen (0), a group refreshed (1),
 * a prompt's item chosen (2) and a model chosen (3).
 */
class GalleryEventHandler(
    val onGroupSelected: (FeedGroupId) -> Unit,
    val onRefresh: (FeedGroupId) -> Unit,
    val onItemSelected: (FeedItem) -> Unit,
    val onModelSelected: (ModelIdEvent) -> Unit,
)
