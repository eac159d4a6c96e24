package playback

import android.content.Context
import java.io.File
import javax.inject.Provider

/** Where playback keeps its files: a directory of the app's cache. */
class PlaybackStorage(context: Context) {
    val directory: File = File(context.cacheDir, "playback")
}

class PlaybackStorageFactory(private val context: Provider<Context>) : Provider<PlaybackStorage> {
    override fun get(): PlaybackStorage = PlaybackStorage(context.get())
}
