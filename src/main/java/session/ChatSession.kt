package session

/**
 * A conversation whose turns are read page by page (app/compose2/ActionLambda kind 5 asks it for the next page once one
 * is loaded). Guess: no file shows more of it than its paging state and the load it starts.
 */
interface ChatSession {
    val pagingState: PagingState

    /** Loads the page after the last one loaded. */
    suspend fun loadNextPage()
}

/** How far a [ChatSession] has been read. */
class PagingState(@JvmField val loadedPages: Int)
