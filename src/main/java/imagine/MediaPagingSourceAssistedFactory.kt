package imagine

/** What the media repository is given to make its paging sources. */
class MediaPagingSourceAssistedFactory(private val delegateFactory: MediaPagingSourceFactory) {
    fun create(): MediaPagingSource = delegateFactory.get()
}
