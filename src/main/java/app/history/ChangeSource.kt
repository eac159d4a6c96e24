package app.history

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The changes of the user's history that a list follows (another list's pin or unpin, data controls' delete all). */
class ChangeSource(val changes: Flow<Any>)

/** Hands each change to [action]; [kind] tells the list it serves (2 pinned, 3 the rest, 4 the loading flag). */
internal class ReactiveTrigger(private val action: suspend (Any) -> Unit, val kind: Int) : FlowCollector<Any> {
    override suspend fun emit(value: Any) = action(value)
}

/** A list's answer to a change: it loads its first page again ([kind] 0 pinned, 1 the rest). */
internal class ItemsMapper(private val controller: ConversationController, val kind: Int) : suspend (Any) -> Unit {
    override suspend fun invoke(change: Any) = controller.loadPage()
}
