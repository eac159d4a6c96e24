/*
 * Sends every change from the controller's source into a ReactiveTrigger built over an
 * ItemsMapper, suspending while it collects.
 */
package app.history

internal class ConversationItemsCollector(private val conversationController: ConversationController) {
    suspend fun collect() {
        conversationController.source.changes.collect(ReactiveTrigger(ItemsMapper(conversationController, 1), 3))
    }
}
