package grok.media.analytics

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the loaded media pages told about each video and image (model name, mode), kept by URL so
 * media events can carry it later.
 */
@Singleton
class MediaLoggingMetadataTracker @Inject constructor() {
    val videoMetadataByUrl = ConcurrentHashMap<String, VideoLoggingMetadata>()
    val modelNamesByImageUrl = ConcurrentHashMap<String, String>()
}
