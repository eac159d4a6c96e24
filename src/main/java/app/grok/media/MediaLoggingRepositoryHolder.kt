/*
 * Holds providers of the media-post repository and the logging metadata tracker; neither is
 * resolved here.
 */
package app.grok.media

import javax.inject.Provider
import grok.media.analytics.MediaLoggingMetadataTracker as MediaCache

class MediaLoggingRepositoryHolder(
    val mediaPostRepositoryProvider: Provider<MediaPostRepository>,
    val mediaLoggingMetadataTracker: Provider<MediaCache>,
) {
    companion object
}
