/*
 * Collects the controller's source changes into a ReactiveTrigger. The trigger wraps a FlagBinding
 * around an ItemsMapper and the nullable loading flag given at construction.
 */
package app.history

import app.util.FlagBinding

internal class LoadingStateCollector(
    private val conversationController: ConversationController,
    private val loadingState: Boolean?,
) {
    suspend fun collect() {
        conversationController.source.changes.collect(
            ReactiveTrigger(FlagBinding(21, ItemsMapper(conversationController, 2), loadingState), 4)
        )
    }
}
