// Stand-in for coil-gif's service-loader target (coil-gif is Android-only; no registry serves it for the JVM). Its
// decoder factory takes no source: animated images are left to the other decoders.
@file:OptIn(coil3.annotation.InternalCoilApi::class)

package coil3.gif.internal

import coil3.ImageLoader
import coil3.decode.Decoder
import coil3.fetch.SourceFetchResult
import coil3.request.Options
import coil3.util.DecoderServiceLoaderTarget

class GifDecoderServiceLoaderTarget : DecoderServiceLoaderTarget {
    override fun factory(): Decoder.Factory = object : Decoder.Factory {
        override fun create(result: SourceFetchResult, options: Options, imageLoader: ImageLoader): Decoder? = null
    }
}
