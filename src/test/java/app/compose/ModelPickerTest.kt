package app.compose

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.models.ModelItem
import app.models.ModelPickerState
import app.models.ModelSection
import app.theme.ThemedContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pellevo.ModelMode

@RunWith(RobolectricTestRunner::class)
class ModelPickerTest {
    private val picked = mutableListOf<ModelItem>()
    private val upsells = mutableListOf<ModelItem?>()

    /** Shows a picker holding [item] alone and taps its row. */
    private fun tap(item: ModelItem) {
        val context = RuntimeEnvironment.getApplication()
        val scene = ImageComposeScene(400, 300) {
            CompositionLocalProvider(LocalContext provides context, LocalConfiguration provides context.resources.configuration) {
                ThemedContent(null) {
                    ModelPicker(ModelPickerState(ModelSection(listOf(item))), { picked += it }, { upsells += it }, Modifier)
                }
            }
        }
        scene.render()
        scene.sendPointerEvent(PointerEventType.Press, Offset(40f, 20f))
        scene.sendPointerEvent(PointerEventType.Release, Offset(40f, 20f))
        scene.render()
        scene.close()
    }

    @Test
    fun aLockedModelOpensTheUpsellInsteadOfBeingPicked() {
        val locked = ModelItem("expert", "Expert [Beta]", null, ModelMode.MODEL_MODE_EXPERT, selected = false, locked = true)
        tap(locked)
        assertEquals(listOf<ModelItem?>(locked), upsells)
        assertEquals(emptyList<ModelItem>(), picked)
    }

    @Test
    fun anUnlockedModelIsPicked() {
        val fast = ModelItem("fast", "Fast", "Quick answers", ModelMode.MODEL_MODE_FAST, selected = true, locked = false)
        tap(fast)
        assertEquals(listOf(fast), picked)
        assertEquals(emptyList<ModelItem?>(), upsells)
    }
}
