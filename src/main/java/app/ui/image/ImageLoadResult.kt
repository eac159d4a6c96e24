package app.ui.image

import coil3.memory.MemoryCache

/** A finished image load as the image's state callback hands it on: its request's [result]. */
class ImageLoadResult(val result: Result) {
    /** What the load gave: the memory-cache key the image was stored under, if it has one. */
    class Result(val cacheKey: MemoryCache.Key?)
}
