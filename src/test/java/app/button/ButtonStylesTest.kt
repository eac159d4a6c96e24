package app.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.theme.ThemedContent
import app.transition.ThemeTokens
import app.transition.ThemeVariant
import com.google.android.gms.internal.measurement.D1_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The app's button (D1_2.M) in its styles: a style's container follows the theme variant (PrimaryFilled: dark on the light theme, light on lights out), a text style has none, a tap runs its action. */
@RunWith(RobolectricTestRunner::class)
class ButtonStylesTest {
    private var clicks = 0

    /** Draws a PrimaryFilled and a SecondaryText button (MediumButton, 36 px high at density 1) on white in [variant]; taps the first. */
    private fun draw(variant: ThemeVariant, png: String): (Int, Int) -> Color {
        val context = RuntimeEnvironment.getApplication()
        val scene = ImageComposeScene(240, 80) {
            CompositionLocalProvider(LocalContext provides context, LocalConfiguration provides context.resources.configuration) {
                ThemedContent(variant) {
                    Column(Modifier.background(Color.White)) {
                        D1_2.M(null, "Primary", PrimaryFilled.INSTANCE, MediumButton(), null, null, null, null, false, null, { clicks++ }, currentComposer, 0, 0, 1008)
                        D1_2.M(null, "Secondary", SecondaryText.INSTANCE, MediumButton(), null, null, null, null, false, null, {}, currentComposer, 0, 0, 1008)
                    }
                }
            }
        }
        val image = scene.render(0)
        scene.sendPointerEvent(PointerEventType.Press, Offset(6f, 18f))
        scene.sendPointerEvent(PointerEventType.Release, Offset(6f, 18f))
        scene.render(1_000_000_000L)
        File("target/$png").writeBytes(image.encodeToData()!!.bytes)
        scene.close()
        val pixels = image.toComposeImageBitmap().toPixelMap()
        return { x, y -> pixels[x, y] }
    }

    @Test
    fun theStyleColoursFollowTheThemeVariant() {
        val light = draw(ThemeVariant.STANDARD, "buttons-standard.png")
        assertEquals(Color(ThemeTokens.surface.toULong()), light(6, 18))
        val dark = draw(ThemeVariant.LIGHTS_OUT, "buttons-lights-out.png")
        assertEquals(Color(ThemeTokens.primaryText.toULong()), dark(6, 18))
        // A text style draws no container: the background shows through beside its label.
        assertEquals(Color.White, dark(2, 36 + 18))
        assertEquals(2, clicks)
    }
}
