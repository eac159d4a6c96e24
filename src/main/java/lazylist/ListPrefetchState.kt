package lazylist

/**
 * A lazy list's prefetch settings as app/core/MultiAction's nested prefetch reads them (foundation's
 * DefaultLazyListPrefetchStrategy keeps them private): how many items of a nested list to prefetch.
 */
class ListPrefetchState(val strategy: Strategy) {
    class Strategy(val nestedCount: Int)
}
