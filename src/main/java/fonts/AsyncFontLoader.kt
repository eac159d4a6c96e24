package fonts

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.font.Font
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import render.TypefaceCache
import synthesis.Synthesizer
import kotlin.coroutines.coroutineContext

/**
 * Loads the async fonts of a request in order; the first that loads becomes [value]. Until then the
 * typeface found before serves. When done, [onCompletion] gets the final result.
 */
class AsyncFontLoader(
    private val fonts: List<Font>,
    initial: Any?,
    private val request: FontRequest,
    private val cache: TypefaceCache,
    private val onCompletion: (Any?) -> Any?,
    private val loader: PlatformFontLoader,
) : State<Any?> {
    override var value: Any? by mutableStateOf(initial)
        private set
    var cacheable = true
        private set

    suspend fun load() {
        try {
            for (font in fonts) {
                val key = FontCacheKey(font)
                val cached = synchronized(cache.lock) { (cache.lru.get(key) ?: cache.permanent.get(key)) as CachedTypeface? }
                val loaded = if (cached != null) cached.value else {
                    runCatching { withTimeoutOrNull(15_000) { loader.awaitLoad(font) } }
                        .onFailure { if (it is CancellationException) throw it }.getOrNull()
                        .also { TypefaceCache.store(cache, font, loader, it) }
                }
                if (loaded != null) {
                    value = Synthesizer.synthesize(request.synthesis, loaded, font, request.weight, request.style)
                    return
                }
            }
        } finally {
            // A cancelled load is not cached, so a later request tries again.
            val shouldCache = coroutineContext.isActive
            cacheable = false
            onCompletion.invoke(ReadyFontResult(value, shouldCache))
        }
    }
}

/** The coroutine body that runs [loader]. */
@Suppress("UNUSED_PARAMETER")
fun AsyncFontLoadBlock(loader: AsyncFontLoader, completion: Any?): suspend CoroutineScope.() -> Unit = { loader.load() }
