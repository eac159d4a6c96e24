package playback

import java.io.File
import javax.inject.Provider

/** Where each video was left off (milliseconds, by URL), kept in [storage] so that playback resumes there. */
class PlaybackStore(private val storage: PlaybackStorage) {
    private val file: File get() = File(storage.directory.apply { mkdirs() }, "positions.properties")
    private val positions = java.util.Properties().apply { if (file.exists()) file.inputStream().use(::load) }

    @Synchronized
    fun position(url: String): Long = positions.getProperty(url)?.toLongOrNull() ?: 0L

    @Synchronized
    fun save(url: String, positionMs: Long) {
        positions.setProperty(url, positionMs.toString())
        file.outputStream().use { positions.store(it, null) }
    }
}

class PlaybackStoreFactory(private val playbackStorage: Provider<PlaybackStorage>) : Provider<PlaybackStore> {
    override fun get(): PlaybackStore = PlaybackStore(playbackStorage.get())
}
