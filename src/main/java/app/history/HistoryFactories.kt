package app.history

import history.PagedViewStateProvider

/** The user graph's three history controller providers, under the names HistoryComponent takes them by. */
typealias PinnedConversationControllerFactory = ViewStateProvider
typealias ConversationControllerFactory = CombinedProvider
typealias MediaControllerFactory = PagedViewStateProvider

/** Whether a history item's title is being edited. */
data class LoadingState(val isEditing: Boolean)

/** The media list's state: a history list of its own. */
internal typealias MediaListState = HistoryListState
