// Stand-in for an image painter's state (not served for the JVM), as app/core/ComponentHost.kt's onImage updates it:
// a loaded image becomes a drawable, and the painter holds the latest loading state.
package painter

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import images.LoadedImage

class LoadingState(@JvmField val painter: Any?)

class ImagePainter(@JvmField val quality: Int) {
    @JvmField var state: LoadingState? = null

    companion object {
        @JvmStatic
        fun update(host: ImagePainter, state: LoadingState) {
            host.state = state
        }
    }
}

object PainterFactory {
    /** The image as a drawable; [quality] is the painter's filter quality (0 none): filtering is on unless it is 0. */
    @JvmStatic
    fun create(image: LoadedImage, context: Context, quality: Int): Any =
        BitmapDrawable(context.resources, image.bitmap).apply { isFilterBitmap = quality != 0 }
}
