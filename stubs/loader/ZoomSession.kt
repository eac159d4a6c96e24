// Stand-ins for coil's image-loader pieces as R8 merged them into app/capture/ZoomCropController.java (its
// createSession is ImageLoader.Builder.build; the served coil3 takes coil's own platform context on the JVM, not an
// Android one): the built loader with its lazily made caches and call factory, its components, its event
// listeners' factory, and the memory- and disk-cache makers.
package loader

import android.content.Context
import defaults.ZoomRange
import java.io.File
import requests.ZoomDeviceInfo

/** The loader's components: interceptors, mappers, keyers, fetchers and decoders, in order. */
class ZoomConfig(
    @JvmField val interceptors: List<*>,
    @JvmField val mappers: List<*>,
    @JvmField val keyers: List<*>,
    @JvmField val fetchers: List<*>,
    @JvmField val decoders: List<*>,
)

/** An event listeners' factory. */
interface ZoomSessionHolder

/** The loader's event listener; its companion is the factory of none. */
interface ZoomEventListener {
    companion object : ZoomSessionHolder
}

/** A built loader: what it loads with, made when first used. */
class ZoomSession(
    @JvmField val context: Context,
    @JvmField val defaults: ZoomDeviceInfo,
    @JvmField val memoryCache: Lazy<*>,
    @JvmField val diskCache: Lazy<*>,
    @JvmField val callFactory: Lazy<*>,
    @JvmField val components: ZoomConfig,
    @JvmField val options: ZoomRange,
)

/** The loader's cache makers: kind 0 its memory cache (a quarter of the heap's worth of entries, least recently used first out), kind 1 its disk cache's folder. */
class ZoomProvider(@JvmField val owner: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 0) {
        object : LinkedHashMap<Any?, Any?>(16, 0.75f, true) {
            override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?) = size > 256
        }
    } else {
        File(((owner as app.capture.ZoomCropController).holder as Context).cacheDir, "image_cache").apply { mkdirs() }
    }
}
