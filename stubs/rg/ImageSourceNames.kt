// Stand-in for a zoomable image's remote source under shrunk names (the zoom library's image-loader integration is not
// served for the JVM): d_2 the source (its model, [a], and a placeholder painter, [b]), c_2 the model's resize to the
// canvas, and n_2 the resolver that opens the model for tiled decoding once it is remembered: what the loader opens (a
// file, content URI or web address, H1.E_2) is read in tiles with its EXIF orientation (a B0_2 over
// imagesource.ExifSourceFactory, two region decoders); a model it can't open resolves to no delegate.
package rg

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.painter.Painter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

class d_2(@JvmField val a: Any?, @JvmField val b: StateFlow<Painter?> = MutableStateFlow(null))

/** The model resized to the canvas sizes [sizes] emits; the stand-in resolver does not read it. */
class c_2(@JvmField val image: d_2, @JvmField val sizes: kotlinx.coroutines.flow.Flow<Any?>)

/** Resolves [loader]'s source off the main thread once remembered; [x0] is what it resolved to (A0_2). */
class n_2(
    @JvmField val loader: () -> Any?,
    @JvmField val placeholder: StateFlow<Painter?>,
    @JvmField val resize: c_2,
) : RememberObserver {
    @JvmField val x0: MutableState<Any?> = mutableStateOf(qg.A0_2(null, 0.milliseconds, placeholder.value))
    private var scope: CoroutineScope? = null

    override fun onRemembered() {
        val started = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        scope = started
        started.launch {
            val source = loader() as imagesource.ExifSourceFactory?
            val delegate = if (source == null) null else qg.B0_2(source, imagesource.DecodeOptions(2))
            x0.value = qg.A0_2(delegate, 300.milliseconds, placeholder.value)
        }
    }

    override fun onForgotten() {
        scope?.cancel()
        scope = null
    }

    override fun onAbandoned() = onForgotten()
}
