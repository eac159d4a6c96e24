// Stand-in for coil-video's service-loader targets (coil-video is Android-only; no registry serves it for the JVM):
// its video-frame decoder and its MediaDataSource fetcher. Their factories take no source: there is no video
// decoding here.
@file:OptIn(coil3.annotation.InternalCoilApi::class)

package coil3.video.internal

import android.media.MediaDataSource
import coil3.ImageLoader
import coil3.decode.Decoder
import coil3.fetch.SourceFetchResult
import coil3.request.Options
import coil3.fetch.Fetcher
import coil3.util.DecoderServiceLoaderTarget
import coil3.util.FetcherServiceLoaderTarget
import kotlin.reflect.KClass

class VideoFrameDecoderServiceLoaderTarget : DecoderServiceLoaderTarget {
    override fun factory(): Decoder.Factory = object : Decoder.Factory {
        override fun create(result: SourceFetchResult, options: Options, imageLoader: ImageLoader): Decoder? = null
    }
}

class MediaDataSourceFetcherServiceLoaderTarget : FetcherServiceLoaderTarget<MediaDataSource> {
    override fun factory(): Fetcher.Factory<MediaDataSource> = object : Fetcher.Factory<MediaDataSource> {
        override fun create(data: MediaDataSource, options: Options, imageLoader: ImageLoader): Fetcher? = null
    }
    override fun type(): KClass<MediaDataSource> = MediaDataSource::class
}
