/*
 * Pairs providers of the media-post repository and the logging metadata tracker; neither provider
 * is called here.
 */
package app.grok.media

import javax.inject.Provider
import grok.media.analytics.MediaLoggingMetadataTracker as MediaCache

class MediaPostLoggingRepository(
    val networkDataSource: Provider<MediaPostRepository>,
    val mediaLoggingMetadataTracker: Provider<MediaCache>,
) {
    companion object
}
