// Stand-in for an image loader's memory caches (coil's strong and weak caches are internal to its jar) under the
// names app/core/ComponentHost.kt uses: an LRU of bitmaps sized in bytes, and the weak cache that takes the bitmaps
// too big for it.
package cache

import android.graphics.Bitmap

typealias CacheKey = coil3.memory.MemoryCache.Key

class CacheEntry(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<*, *>, @JvmField val bits: Int)

class CachedBitmap(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<*, *>)

interface StrongCache {
    fun put(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>)
    fun get(key: CacheKey): CachedBitmap?
    fun trimMemory(level: Int)
}

interface WeakCache {
    fun put(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>, bits: Int)
}

/** Least recently used entries go first once the entries' sizes pass [maxSize]. */
class BitmapLruCache(maxSize: Int) {
    @JvmField val lock = Any()
    @JvmField var maxSize: Int = maxSize
    @JvmField var size: Int = 0
    private val entries = LinkedHashMap<CacheKey, CacheEntry>(0, 0.75f, true)

    fun get(key: CacheKey): Any? = synchronized(lock) { entries[key] }

    fun put(key: CacheKey, entry: CacheEntry) {
        synchronized(lock) {
            entries.put(key, entry)?.let { size -= it.bits }
            size += entry.bits
        }
        trimToSize(maxSize)
    }

    fun remove(key: CacheKey) {
        synchronized(lock) { entries.remove(key)?.let { size -= it.bits } }
    }

    /** Drops the eldest entries until the size is at most [target] (-1 empties the cache). */
    fun trimToSize(target: Int) {
        synchronized(lock) {
            val it = entries.entries.iterator()
            while (size > target && it.hasNext()) {
                size -= it.next().value.bits
                it.remove()
            }
            if (target < 0) size = 0
        }
    }
}
