package imagine

/** What the feed is given to make its paging sources. */
class FeedPagingSourceAssistedFactory(private val delegateFactory: FeedPagingSourceFactory) {
    fun create(): FeedPagingSource = delegateFactory.get()
}
