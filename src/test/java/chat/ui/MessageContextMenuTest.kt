package chat.ui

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

/** The menu of the user's own message: Edit comes first only when the message can be edited; the rest copies. */
@RunWith(RobolectricTestRunner::class)
class MessageContextMenuTest {
    private val clicks = mutableListOf<String>()

    /** Shows the menu and taps its first action (each action is 36 px wide at density 1). */
    private fun tapFirst(canEdit: Boolean) {
        val context = RuntimeEnvironment.getApplication()
        val scene = ImageComposeScene(300, 100) {
            CompositionLocalProvider(LocalContext provides context, LocalConfiguration provides context.resources.configuration) {
                ThemedContent(null) {
                    MessageContextMenu({ clicks += "edit" }, { clicks += "copy" }, visible = true, canEdit = canEdit)
                }
            }
        }
        // The menu animates in; one second later it is fully shown.
        scene.render(0)
        scene.render(1_000_000_000L)
        scene.sendPointerEvent(PointerEventType.Press, Offset(18f, 18f))
        scene.sendPointerEvent(PointerEventType.Release, Offset(18f, 18f))
        scene.render(1_100_000_000L)
        scene.close()
    }

    @Test
    fun editIsOfferedOnlyWhenTheMessageCanBeEdited() {
        tapFirst(canEdit = true)
        tapFirst(canEdit = false)
        assertEquals(listOf("edit", "copy"), clicks)
    }
}
