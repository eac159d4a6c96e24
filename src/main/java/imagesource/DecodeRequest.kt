package imagesource

import android.content.Context

/** An image to open for tiled decoding: its bytes ([source], read for its EXIF data too), its [key] and [options]. */
class DecodeRequest(
    @JvmField val context: Context,
    @JvmField val source: ExifSourceFactory,
    @JvmField val key: Long,
    @JvmField val options: DecodeOptions,
)
