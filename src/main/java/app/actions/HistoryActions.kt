package app.actions

/** The history page's actions on its media items (LambdaDispatcher kind 12): the history component. */
typealias HistoryActions = app.history.HistoryComponent
