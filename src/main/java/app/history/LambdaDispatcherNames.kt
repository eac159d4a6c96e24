package app.history

// The history page's list state under the names LambdaDispatcher kind 12 reads: a list's state (CardModel) and its
// loaded page (HistoryListState), and the filter the list header shows.

typealias HistoryState = CardModel
internal typealias HistoryLoaded = HistoryListState

/** The filter the history list's header shows ([label]); tapping it hands the filter on. Guess: a label only. */
data class HistoryFilter(val label: String)
