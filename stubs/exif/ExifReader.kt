/*
 * Reads the orientation tag once from the stream, then maps it to rotation degrees and a
 * horizontal-flip flag.
 */
package exif

import android.media.ExifInterface
import java.io.InputStream

/**
 * Stands in for androidx.exifinterface's ExifInterface (Google Maven only): rotation and flip read
 * from the platform ExifInterface's orientation tag.
 */
class ExifReader(stream: InputStream) {
    private val orientation =
        ExifInterface(stream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

    fun getRotationDegrees(): Int =
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_TRANSVERSE -> 90
            ExifInterface.ORIENTATION_ROTATE_180, ExifInterface.ORIENTATION_FLIP_VERTICAL -> 180
            ExifInterface.ORIENTATION_ROTATE_270, ExifInterface.ORIENTATION_TRANSPOSE -> 270
            else -> 0
        }

    fun isFlippedHorizontally(): Boolean =
        orientation == ExifInterface.ORIENTATION_FLIP_HORIZONTAL ||
            orientation == ExifInterface.ORIENTATION_TRANSVERSE ||
            orientation == ExifInterface.ORIENTATION_FLIP_VERTICAL ||
            orientation == ExifInterface.ORIENTATION_TRANSPOSE
}
