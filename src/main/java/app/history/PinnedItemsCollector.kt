/*
 * Sends every change from the pinned controller's source into a ReactiveTrigger over an
 * ItemsMapper, suspending while it collects.
 */
package app.history

internal class PinnedItemsCollector(
    private val pinnedConversationController: ConversationController
) {
    suspend fun collect() {
        pinnedConversationController.source.changes.collect(ReactiveTrigger(ItemsMapper(pinnedConversationController, 0), 2))
    }
}
