package app.dispatch

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import fonts.FontListAdapter
import fonts.FontRequest
import fonts.FontResolver
import fonts.FontResult
import fonts.PlatformFontLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import render.TypefaceCache

/** Font matching as MultiLambda case 7 does it: weight rules, failed optional fonts, the default. */
class FontResolutionTest {
    private class TestFont(override val weight: FontWeight, override val loadingStrategy: FontLoadingStrategy) : Font {
        override val style = FontStyle.Normal
    }

    private val loads = ArrayList<Int>()
    private val loader = object : PlatformFontLoader {
        override val cacheKey: Any? = null
        // A font of weight 300 is missing on the device.
        override fun loadBlocking(font: Font): Any? = font.weight.weight.also { loads += it }.takeIf { it != 300 }?.let { "w$it" }
        override suspend fun awaitLoad(font: Font): Any? = loadBlocking(font)
    }

    private fun resolve(family: FontFamily, weight: Int): Any? {
        val resolver = FontResolver(FontListAdapter(TypefaceCache(), CoroutineScope(Dispatchers.Unconfined)), loader) { "default" }
        val request = FontRequest(family, FontWeight(weight), FontStyle.Normal, FontSynthesis.None)
        return (MultiLambda(7, resolver, request).invoke { _: Any? -> null } as FontResult).value
    }

    private fun family(strategy: FontLoadingStrategy, vararg weights: Int) =
        FontFamily(weights.map { TestFont(FontWeight(it), strategy) })

    @Test
    fun lightRequestsTakeTheNearestLighterWeightAndHeavyOnesTheNearestHeavier() {
        assertEquals("w200", resolve(family(FontLoadingStrategy.Blocking, 200, 400), 250))
        assertEquals("w800", resolve(family(FontLoadingStrategy.Blocking, 500, 800, 900), 700))
        // Between the thresholds, weights up to 500 come first.
        assertEquals("w500", resolve(family(FontLoadingStrategy.Blocking, 300, 500, 600), 450))
    }

    @Test
    fun aMissingOptionalFontIsSkippedAndAMissingBlockingOneFallsBackToTheDefault() {
        val optional = family(FontLoadingStrategy.OptionalLocal, 300)
        assertEquals("default", resolve(optional, 300))
        assertEquals("default", resolve(family(FontLoadingStrategy.Blocking, 300), 300))
        assertEquals(listOf(300, 300), loads)
    }
}
