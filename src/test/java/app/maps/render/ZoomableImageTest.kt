package app.maps.render

import android.media.ExifInterface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.cards.CardComponent
import app.cards.CardImage
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The first commit's zoomable card image (MapRenderHelpers.renderCardContent, helpers/ComposeUtils.zoomableImage): a
 *  photo turned by its EXIF data is decoded in tiles and drawn upright, and a double click zooms it in. */
@RunWith(RobolectricTestRunner::class)
class ZoomableImageTest {
    @Test
    fun aPhotoTurnedByItsExifShowsUprightInTilesAndZoomsOnADoubleClick() {
        // Stored 600x300 in three upright stripes across: red, green, blue; its EXIF turns it 90 degrees, so it shows
        // 300x600 with the stripes stacked from top to bottom.
        val file = File.createTempFile("turned", ".jpg")
        val stored = BufferedImage(600, 300, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 600) for (y in 0 until 300) stored.setRGB(x, y, listOf(0xFF0000, 0x00FF00, 0x0000FF)[x / 200])
        ImageIO.write(stored, "jpg", file)
        ExifInterface(file.absolutePath).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString())
            saveAttributes()
        }
        val context = RuntimeEnvironment.getApplication()
        val card = CardComponent(CardImage("file://${file.absolutePath}"))
        val scene = ImageComposeScene(200, 400) {
            CompositionLocalProvider(LocalContext provides context, LocalConfiguration provides context.resources.configuration) {
                with(MapRenderHelpers) { Oc.u("").renderCardContent(card, Modifier.fillMaxSize()) }
            }
        }
        var time = 0L
        fun frame() = scene.render(time).also { time += 50_000_000L }
        fun pixel(x: Int, y: Int) = frame().toComposeImageBitmap().toPixelMap()[x, y]
        // Wait for the tiles: the image opens and decodes off the main thread.
        var tries = 0
        while (pixel(100, 20).alpha < 0.99f && tries++ < 200) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val before = frame()
        File("target/zoomable-image.png").writeBytes(before.encodeToData()!!.bytes)
        val shown = before.toComposeImageBitmap().toPixelMap()
        assertEquals(Color.Red, shown[100, 20].near())
        assertEquals(Color.Green, shown[100, 200].near())
        assertEquals(Color.Blue, shown[100, 380].near())

        // A double click zooms in about the centre: the row at y 120, red before, now shows the green stripe.
        assertEquals(Color.Red, shown[100, 120].near())
        repeat(2) {
            scene.sendPointerEvent(PointerEventType.Press, Offset(100f, 200f), timeMillis = time / 1_000_000)
            frame()
            scene.sendPointerEvent(PointerEventType.Release, Offset(100f, 200f), timeMillis = time / 1_000_000)
            frame()
        }
        repeat(20) { frame() }
        val zoomed = frame()
        File("target/zoomable-image-zoomed.png").writeBytes(zoomed.encodeToData()!!.bytes)
        assertEquals(Color.Green, zoomed.toComposeImageBitmap().toPixelMap()[100, 120].near())
        scene.close()
    }

    /** The primary colour nearest this one (JPEG blurs the stripes' colours a little). */
    private fun Color.near(): Color = when {
        alpha < 0.5f -> Color.Transparent
        red > 0.5f && green < 0.5f && blue < 0.5f -> Color.Red
        green > 0.5f && red < 0.5f && blue < 0.5f -> Color.Green
        blue > 0.5f && red < 0.5f && green < 0.5f -> Color.Blue
        else -> this
    }
}
