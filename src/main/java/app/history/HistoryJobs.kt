package app.history

import app.tasks2.TasksFeatures
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/** A history list's items with the conversation open on screen; [kind] tells the list (0 pinned, 1 the rest). */
class ActiveItemsFlow(source: Flow<Pair<CardModel, Any?>>, val kind: Int) : Flow<CardModel> by source.map({ it.first })

/** The history's edit state follows the tasks features (EditingStateUpdater). */
internal class TasksFeaturesObserver(private val features: TasksFeatures, private val component: HistoryComponent) {
    suspend fun run() = EditingStateUpdater(features, component)()
}

/** Hands each share link that the conversation lists fetch to the component's share sheet. */
internal class HistoryComponentObserver(private val component: HistoryComponent) {
    suspend fun run() = merge(component.pinnedConversationController.exportRequests, component.conversationController.exportRequests)
        .collect { component.mediaDownloader.share(it) }
}

/** Gives the item the title ([UpdateItemStateContinuation]). */
internal class ActionableItemJob(private val controller: ConversationController, private val item: HistoryItemState, private val title: String) {
    suspend fun run() = UpdateItemStateContinuation(controller, item, title)
}
