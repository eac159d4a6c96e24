package render

import androidx.collection.LruCache
import androidx.collection.SimpleArrayMap
import androidx.compose.ui.text.font.Font
import fonts.PlatformFontLoader
import fonts.CachedTypeface
import fonts.FontCacheKey

/** Loaded typefaces by font: recent loads in [lru], failed loads for good in [permanent]. */
class TypefaceCache {
    val lock = Any()
    val lru = LruCache<Any, Any>(16)
    val permanent = SimpleArrayMap<Any, Any>()

    companion object {
        /** Keeps a load's outcome; a font that failed to load (null) is not tried again. */
        @Suppress("UNUSED_PARAMETER")
        fun store(cache: TypefaceCache, font: Font, loader: PlatformFontLoader, typeface: Any?) {
            val key = FontCacheKey(font)
            synchronized(cache.lock) {
                if (typeface == null) cache.permanent.put(key, CachedTypeface(null)) else cache.lru.put(key, CachedTypeface(typeface))
            }
        }
    }
}

typealias PaintScopeImpl = androidx.compose.ui.graphics.drawscope.ContentDrawScope
