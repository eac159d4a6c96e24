package playback

import javax.inject.Provider

/** The store of where each video was left off, over [storage]; no player reads or writes a position yet. */
class PlaybackStore(storage: PlaybackStorage)

class PlaybackStoreFactory(private val playbackStorage: Provider<PlaybackStorage>) : Provider<PlaybackStore> {
    override fun get(): PlaybackStore = PlaybackStore(playbackStorage.get())
}
