// Stand-in for Media3's DefaultMediaSourceFactory (Media3 is not served for the JVM): makes a media source for a
// media item's uri, reading through the data source factory it is given.
package androidx.media3.exoplayer.source

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource

class DefaultMediaSourceFactory(val context: Context) : MediaSource.Factory {
    var dataSourceFactory: DefaultDataSource.Factory? = null
        private set

    fun setDataSourceFactory(factory: DefaultDataSource.Factory): DefaultMediaSourceFactory = apply { dataSourceFactory = factory }

    override fun createMediaSource(mediaItem: MediaItem): MediaSource = MediaSource(mediaItem.uri ?: "")
}
