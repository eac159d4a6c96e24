// Stand-in for Android Compose's painterResource (Android's Compose UI is not served here): decodes the bitmap
// drawable the id names from the resources of the composition's LocalContext, sized for the screen's density as
// Android sizes it.
package androidx.compose.ui.res

import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

@Composable
fun painterResource(id: Int): Painter {
    val resources = LocalContext.current.resources
    return remember(id) {
        val value = TypedValue()
        val bytes = resources.openRawResource(id, value).use { it.readBytes() }
        val image = org.jetbrains.skia.Image.makeFromEncoded(bytes).toComposeImageBitmap()
        // The bitmap's density (its folder's, 640 for drawable-xxxhdpi) against the screen's.
        val scale = resources.displayMetrics.densityDpi.toFloat() / value.density
        BitmapDrawablePainter(image, Size(image.width * scale, image.height * scale))
    }
}

private class BitmapDrawablePainter(private val image: ImageBitmap, override val intrinsicSize: Size) : Painter() {
    override fun DrawScope.onDraw() =
        drawImage(image, dstSize = IntSize(size.width.roundToInt(), size.height.roundToInt()), filterQuality = FilterQuality.High)
}
