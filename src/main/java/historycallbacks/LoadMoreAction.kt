package historycallbacks

/** The history list's end ([kind] 17): asks [onEvent] for the next page. */
class LoadMoreAction(val onEvent: (Any?) -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() = onEvent(history.HistoryEvent.LoadMore)
}
