package c6

import java.io.InputStream

/** androidx's ExifInterface under its shrunk name, over the EXIF stand-in: q() flipped, l() the rotation in degrees. */
class g_2(stream: InputStream) {
    private val reader = exif.ExifReader(stream)

    fun q(): Boolean = reader.isFlippedHorizontally()
    fun l(): Int = reader.getRotationDegrees()
}
