package app.navigation

/** Moves the app to another screen on behalf of a screen component. */
interface Navigator {
    /** Tells the user's screens that [destination] now applies (the history lists listen: [historydata.HistoryEvents]). */
    suspend fun navigate(destination: Any)
}

/** All of the user's conversations were deleted: the history lists load again. */
data object ConversationsDeletedDestination
