package playback

import android.content.Context
import app.di.CurrentUser
import java.io.File
import javax.inject.Provider

/** The signed-in user's video cache directory; nothing reads or writes a video there yet. */
class SimpleCache(val directory: File)

class SimpleCacheFactory(private val context: Provider<Context>, private val userId: Provider<CurrentUser>) : Provider<SimpleCache> {
    override fun get(): SimpleCache = SimpleCache(File(context.get().cacheDir, "video_cache/user_${userId.get().id}"))
}
