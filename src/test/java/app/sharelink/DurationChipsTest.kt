package app.sharelink

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.theme.ThemedContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The share-link duration chips: a tap on a chip picks its index; a tap past the last chip picks nothing. */
@RunWith(RobolectricTestRunner::class)
class DurationChipsTest {
    @Test
    fun aTapPicksTheChipUnderIt() {
        val picked = ArrayList<Int>()
        val context = RuntimeEnvironment.getApplication()
        val scene = ImageComposeScene(1000, 100) {
            CompositionLocalProvider(LocalContext provides context, LocalConfiguration provides context.resources.configuration) {
                ThemedContent(null) { DurationChips(arrayListOf("1 day", "1 week"), 1) { picked += it } }
            }
        }
        scene.render(0)
        for (x in listOf(20f, 990f)) {
            scene.sendPointerEvent(PointerEventType.Press, Offset(x, 24f))
            scene.sendPointerEvent(PointerEventType.Release, Offset(x, 24f))
            scene.render(500_000_000L)
        }
        scene.close()
        assertEquals(listOf(0), picked)
    }
}
