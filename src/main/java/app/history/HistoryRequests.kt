package app.history

/**
 * The history screen's requests that carry nothing: the list's end reached, a menu action on the
 * conversation (or pinned conversation, or media item) whose menu is open, a dismissed action, closing.
 * HistoryComponent.onEvent routes each one to its controller or to the callbacks.
 */
data object OnItemsEndReached : HistoryEvent
data object OnItemDeleteRequested : HistoryEvent
data object OnItemEditRequested : HistoryEvent
data object OnItemShareRequested : HistoryEvent
data object OnItemPinRequested : HistoryEvent
data object OnItemUnpinRequested : HistoryEvent
data object OnItemRenameRequested : HistoryEvent
data object OnItemDuplicateRequested : HistoryEvent
data object OnPinnedItemDeleteRequested : HistoryEvent
data object OnPinnedItemEditRequested : HistoryEvent
data object OnPinnedItemShareRequested : HistoryEvent
data object OnPinnedItemUnpinRequested : HistoryEvent
data object OnPinnedItemRenameRequested : HistoryEvent
data object OnPinnedItemDuplicateRequested : HistoryEvent
data object OnPinnedItemSwapRequested : HistoryEvent
data object OnMediaItemDismissRequested : HistoryEvent
data object OnActionDismissed : HistoryEvent
data object OnMediaItemActionRequested : HistoryEvent
data object OnMediaItemMenuRequested : HistoryEvent
data object OnCloseRequested : HistoryEvent
