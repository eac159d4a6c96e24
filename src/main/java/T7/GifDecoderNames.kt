package T7

import coil3.decode.ImageSource
import coil3.request.Options
import okio.ByteString.Companion.encodeUtf8

/**
 * coil-gif's ImageDecoderDecoder under its shrunk name (DispatchRunnable 27 decodes with it): [a] the image's source,
 * [b] the request's options, [c] whether a GIF's too-short frame delays are raised first.
 */
class f_2(@JvmField val a: ImageSource, @JvmField val b: Options, @JvmField val c: Boolean)

/** coil's GIF headers: [a] GIF87a, [b] GIF89a. */
object g_2 {
    @JvmField val a = "GIF87a".encodeUtf8()
    @JvmField val b = "GIF89a".encodeUtf8()
}
