package results

/** A list of search results (ComposableDispatcher kind 23): their titles. */
class ResultList(val titles: List<String>)
