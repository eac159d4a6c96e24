// Stand-in for CameraX's ImageReaderProxys (androidx.camera, not served for the JVM): a platform ImageReader.
package imagereaders

import android.media.ImageReader

object ImageReaders {
    @JvmStatic fun newInstance(width: Int, height: Int, format: Int, maxImages: Int): ImageReader =
        ImageReader.newInstance(width, height, format, maxImages)
}
