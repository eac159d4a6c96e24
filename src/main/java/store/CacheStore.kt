package store

import app.imagedecode.TileSource
import kotlinx.coroutines.channels.Channel

/**
 * The region decoders a [cache.TileCache] lends out: each one is free or held by one decode at a time
 * (BitmapRegionDecoder is not safe to share across threads).
 */
class CacheStore(resources: List<TileSource>) {
    private val all = resources.toList()

    /** The decoders not held by a decode; a decode waits here for one. */
    @JvmField
    val free = Channel<TileSource>(Channel.UNLIMITED).also { channel -> all.forEach { channel.trySend(it) } }

    /** Hands a decoder back once its decode has finished. */
    fun give(resource: Any?) {
        free.trySend(resource as TileSource)
    }

    /** Closes every decoder; a decode still waiting for one fails. */
    fun clear() {
        free.close()
        all.forEach { it.close() }
    }
}
