package fonts

// Compose's font types under the names the font resolution in app/dispatch/MultiLambda.kt uses.

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.LoadedFontFamily
import androidx.compose.ui.text.font.Typeface

typealias FontListFamily = FontListFontFamily
typealias FontEntry = Font
typealias FontSource = Font
typealias FontWeightSpec = FontWeight
typealias GenericFamily = GenericFontFamily
typealias LoadedTypefaceFamily = LoadedFontFamily

/** The platform's default family (Compose's DefaultFontFamily, whose class is internal). */
val DefaultFamily: FontFamily = FontFamily.Default

/** A weight's number, 1 to 1000. */
val FontWeight.value: Int get() = weight

/** Loads a font's platform typeface (Compose's PlatformFontLoader, internal on this platform). */
interface PlatformFontLoader {
    val cacheKey: Any?
    fun loadBlocking(font: Font): Any?
    suspend fun awaitLoad(font: Font): Any?
}

/** The unboxed comparisons of Compose's value classes. */
object FontStyleValue {
    fun sameStyle(a: FontStyle, b: FontStyle): Boolean = a == b
}

object LoadingStrategy {
    fun same(strategy: FontLoadingStrategy, value: Int): Boolean = strategy.value == value
}

/** A typeface asked for: the family, weight and style, and the synthesis allowed. */
data class FontRequest(val family: FontFamily?, val weight: FontWeight, val style: FontStyle, val synthesis: FontSynthesis)

/** A resolved typeface: ready, or served while the fonts still to load are loaded. */
sealed interface FontResult {
    val value: Any?
    fun isCacheable(): Boolean
}

class ReadyFontResult(override val value: Any?, private val cacheable: Boolean) : FontResult {
    override fun isCacheable() = cacheable
}

class PendingFontResult(val loader: AsyncFontLoader) : FontResult {
    override val value: Any? get() = loader.value
    override fun isCacheable() = loader.cacheable
}

/** Resolved typefaces by request, as the resolver keeps them. */
class FontRequestCache {
    val lock = Any()
    val cache = androidx.collection.LruCache<Any, Any>(16)
}

/** A font in the typeface cache. */
data class FontCacheKey(val font: Font)

/** A cached load: the typeface, or null for a font that failed to load. */
class CachedTypeface(val value: Any?)

/** The resolver's parts: the list adapter (cache and load scope), the platform loader and the default typeface. */
class FontListAdapter(val cache: render.TypefaceCache, val scope: kotlinx.coroutines.CoroutineScope)

class FontResolver(
    val listAdapter: FontListAdapter,
    val loader: PlatformFontLoader,
    val createDefault: (FontRequest) -> Any,
)

/** Compose's typeface around a platform one. */
class PlatformTypeface(val nativeTypeface: android.graphics.Typeface, override val fontFamily: FontFamily? = null) : Typeface

val Typeface.nativeTypeface: Any get() = (this as PlatformTypeface).nativeTypeface
