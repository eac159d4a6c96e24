package app.tasks2

/** A task as the task list's header row takes it. */
typealias TaskEntry = GrokTask

/** A conversation's row in a list (DispatchingLambda kind 27 asks to delete its item). */
data class ConversationListEntry(val item: recentlydeleted.d0_2.Item)
