/*
 * Turns one incoming value into an outer UI event and hands it to the delegate. The kind fixed at
 * construction decides both the input type that is expected and the event that is built, so each
 * source of values needs its own mapper instance.
 */
package app.gallery.template

import app.common.ModelSelected
import app.imagine.FeedGroupSelected
import app.imagine.PromptSummariesLoaded
import app.imagine.Refresh
import app.model.ModelIdEvent
import app.video.model.FeedGroupId
import app.video.model.FeedItem

// Maps gallery prompt events to outer UI events and passes them to the delegate
class EventMapper(
    val delegate: (Any) -> Unit,
    val kind: Int,
) : (Any) -> Unit {

    /**
     * Each call casts the input to the type its kind expects, so a value of another type throws
     * ClassCastException before the delegate runs. Any kind other than 0, 1 or 2 takes the model
     * branch; for example, kind 7 expects a ModelIdEvent.
     */
    override fun invoke(o: Any) {
        when (kind) {
            0 -> {
                // FeedGroupId → FeedGroupSelected
                val feedGroupId = (o as FeedGroupId).value
                val event = FeedGroupSelected(feedGroupId)
                delegate(event)
            }
            1 -> {
                // FeedGroupId → Refresh
                val ignored = (o as FeedGroupId).value
                val event = Refresh
                delegate(event)
            }
            2 -> {
                // FeedItem → PromptSummariesLoaded
                val item = o as FeedItem
                val event = PromptSummariesLoaded(item)
                delegate(event)
            }
            else -> {
                // ModelIdEvent → ModelSelected
                val modelId = (o as ModelIdEvent).value
                val event = ModelSelected(modelId)
                delegate(event)
            }
        }
    }
}
