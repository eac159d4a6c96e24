package playback

import android.content.Context
import app.di.CurrentUser
import java.io.File
import java.security.MessageDigest
import javax.inject.Provider

/** The signed-in user's video cache: one file per URL in a directory of their own. */
class SimpleCache(val directory: File) {
    fun fileFor(url: String): File {
        val key = MessageDigest.getInstance("SHA-256").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }
        return File(directory.apply { mkdirs() }, key)
    }
}

class SimpleCacheFactory(private val context: Provider<Context>, private val userId: Provider<CurrentUser>) : Provider<SimpleCache> {
    override fun get(): SimpleCache = SimpleCache(File(context.get().cacheDir, "video_cache/user_${userId.get().id}"))
}
