package Y7

/** coil's memory-cache key under its shrunk name. */
typealias b_2 = coil3.memory.MemoryCache.Key
