package app.history

/**
 * The state of one history list: loading its first page, empty, failed, or a [HistoryListState].
 */
sealed interface CardModel

data object HistoryLoading : CardModel

data object HistoryEmpty : CardModel

data object HistoryError : CardModel
