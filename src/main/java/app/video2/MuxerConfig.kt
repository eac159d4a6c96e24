package app.video2

import android.content.Context
import kotlin.coroutines.CoroutineContext

/** The M4A audio converter's setting: the context it works on (no file calls a conversion yet). */
class AudioConverter(val ioContext: CoroutineContext)

/** The MP4 validator (no file calls a check yet). */
class Mp4Validator

/** What [VideoDownloader] is built with for muxing: the converter and validator and the IO context. */
class MuxerConfig(
    val context: Context,
    val audioConverter: AudioConverter,
    val mp4Validator: Mp4Validator,
    val ioContext: CoroutineContext,
)
