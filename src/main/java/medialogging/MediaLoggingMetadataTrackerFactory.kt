/*
 * Each get returns a new MediaLoggingMetadataTracker; this singleton object holds no state of its
 * own.
 */
package medialogging

import grok.media.analytics.MediaLoggingMetadataTracker
import javax.inject.Provider

object MediaLoggingMetadataTrackerFactory : Provider<MediaLoggingMetadataTracker> {
    override fun get(): MediaLoggingMetadataTracker = MediaLoggingMetadataTracker()
}
