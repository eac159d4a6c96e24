// Stand-in for Media3's MediaSource (Media3 is not served for the JVM): where a player's media comes from, and the
// factory that makes one for a media item.
package androidx.media3.exoplayer.source

import androidx.media3.common.MediaItem

open class MediaSource(val uri: String) {
    fun interface Factory {
        fun createMediaSource(mediaItem: MediaItem): MediaSource
    }

    /** A period of a source's timeline, by its uid. */
    class MediaPeriodId(@JvmField val periodUid: Any)
}

/** Sources played together (a video and its separate audio); the first one's uri names it. */
class MergingMediaSource(vararg val mediaSources: MediaSource) : MediaSource(mediaSources.first().uri)
