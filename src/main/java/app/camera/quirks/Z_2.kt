package app.camera.quirks

import android.graphics.ImageDecoder
import coil3.decode.ImageSource
import coil3.request.Options
import okio.FileSystem

/** coil's ImageDecoder source step under a shrunk name: W = the platform source of an image kept in a file of the system's file system, else null (the caller buffers it). */
object Z_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun W(source: ImageSource, options: Options, animated: Boolean): ImageDecoder.Source? {
        val file = source.fileOrNull() ?: return null
        return if (source.fileSystem === FileSystem.SYSTEM) ImageDecoder.createSource(file.toFile()) else null
    }
}
