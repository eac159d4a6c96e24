package imagesource

import android.content.Context
import okio.Source

/** Opens the image's bytes again so its EXIF data can be read. */
interface ExifSourceFactory {
    fun openStream(context: Context): Source
}
