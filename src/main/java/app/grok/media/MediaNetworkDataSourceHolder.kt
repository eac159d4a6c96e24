package app.grok.media

/**
 * Only stores the dependency it is given; get() is never called here.
 */
class MediaNetworkDataSourceHolder(
    val networkDataSource: af.a_2<MediaPostRepository>,
) {
    companion object
}
