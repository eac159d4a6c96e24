package Q7

import android.graphics.ImageDecoder
import coil3.size.Dimension
import kotlin.jvm.internal.Ref

/**
 * coil-gif's header listener under its shrunk name (DispatchRunnable 27; kind 1): once the image's size is known, it
 * is decoded no larger than the request's size in pixels, keeping its aspect ratio; [isSampled] tells whether it was shrunk.
 */
class B_2(private val decoder: T7.f_2, private val isSampled: Ref.BooleanRef, private val kind: Int) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(imageDecoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        val size = decoder.b.size
        val width = (size.width as? Dimension.Pixels)?.px ?: Int.MAX_VALUE
        val height = (size.height as? Dimension.Pixels)?.px ?: Int.MAX_VALUE
        val scale = minOf(width.toDouble() / info.size.width, height.toDouble() / info.size.height)
        isSampled.element = scale < 1.0
        if (scale < 1.0) {
            imageDecoder.setTargetSize((info.size.width * scale).toInt().coerceAtLeast(1), (info.size.height * scale).toInt().coerceAtLeast(1))
        }
    }
}
