package grok.voice.realtime

import android.graphics.Bitmap
import app.voice.SurfaceCapturer

/** The [Pair] constructor adapted to a suspend function. */
val pairCapturerWithBitmap: suspend (SurfaceCapturer?, Bitmap?) -> Pair<SurfaceCapturer?, Bitmap?> = ::Pair
