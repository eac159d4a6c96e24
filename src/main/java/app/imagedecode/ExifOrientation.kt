package app.imagedecode

/** The rotation an image's EXIF data asks for, read by ReadExifCoroutine. */
enum class ExifOrientation {
    None,
    Orientation90,
    Orientation180,
    Orientation270,
}
