package m4

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asComposeImageBitmap
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ImageInfo

/** An Android bitmap as a Compose image (AndroidImageBitmap under its shrunk name): its pixels copied into a Skia bitmap. */
fun g_2(bitmap: android.graphics.Bitmap): ImageBitmap {
    val width = bitmap.width
    val height = bitmap.height
    val pixels = IntArray(width * height)
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
    val bytes = ByteArray(pixels.size * 4)
    for (i in pixels.indices) {
        val argb = pixels[i]
        bytes[i * 4] = argb.toByte()
        bytes[i * 4 + 1] = (argb shr 8).toByte()
        bytes[i * 4 + 2] = (argb shr 16).toByte()
        bytes[i * 4 + 3] = (argb ushr 24).toByte()
    }
    val skia = org.jetbrains.skia.Bitmap()
    skia.allocPixels(ImageInfo.makeN32(width, height, ColorAlphaType.UNPREMUL))
    skia.installPixels(bytes)
    return skia.asComposeImageBitmap()
}
