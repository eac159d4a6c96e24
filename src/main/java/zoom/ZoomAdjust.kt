package zoom

/** The content's pan, packed (x in the upper 32 bits). */
class ContentOffset(@JvmField val packed: Long) {
    val x: Float get() = Float.fromBits((packed shr 32).toInt())
    val y: Float get() = Float.fromBits(packed.toInt())

    companion object {
        @JvmStatic fun of(x: Float, y: Float) =
            ContentOffset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
    }
}

/** The content's zoom factor. */
class ContentZoom(@JvmField val scale: Float)

/** The viewport the zoomed content must cover: its width and height. */
class ZoomBounds(@JvmField val width: Float, @JvmField val height: Float)
