package ng

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

/** An editable canvas's state: its strokes (each a list of points), the size it is drawn at (null: its layout's),
 *  the size it was laid out at, and whether drawing is on (j).
 *  Built over an image [source] (helpers/ComposeUtils.zoomableImage), it is the state of an image decoded in tiles:
 *  [f] its region decoder (og.A_2, once opened), [transformation] the zoom it is shown at, [tiles] the tiles decoded
 *  for the canvas's size and zoom (a(): decoded again as these change), [h] whether tile bounds are drawn; its size
 *  (b()) is then the image's, upright. */
class j_2(private val fixedSize: IntSize?) {
    @JvmField val strokes = mutableStateListOf<List<Offset>>()
    @JvmField val j: MutableState<Boolean> = mutableStateOf(false)
    private val laidOut = mutableStateOf(IntSize.Zero)
    var canvasSize: IntSize
        get() = laidOut.value
        set(value) { laidOut.value = value }

    @JvmField var source: Any? = null
    @JvmField var transformation: () -> Any? = { 1f }
    @JvmField val f: MutableState<Any?> = mutableStateOf(null)
    @JvmField val h: MutableState<Any?> = mutableStateOf(false)
    @JvmField val tiles = mutableStateListOf<ShownTile>()

    constructor(source: Any?, transformation: () -> Any?) : this(null) {
        this.source = source
        this.transformation = transformation
    }

    /** The size the canvas is drawn at, or null to take its layout's (an image's upright size once it is open). */
    fun b(): IntSize? = fixedSize ?: (f.value as og.A_2?)?.uprightSize

    /** Whether the image shows: some tile is decoded. */
    fun d(): Boolean = tiles.isNotEmpty()

    /** Decodes the tiles for the canvas's size and the current zoom whenever the decoder, the size or the zoom changes. */
    fun a(composer: Composer, changed: Int) = app.ui.compose.inComposer(composer) {
        val decoder = f.value as og.A_2?
        val size = laidOut.value
        val zoom = (transformation() as? Float) ?: 1f
        LaunchedEffect(decoder, size, zoom) {
            if (decoder != null && size.width > 0 && size.height > 0) {
                val shown = decodeTiles(decoder, size, zoom)
                tiles.clear()
                tiles.addAll(shown)
            }
        }
    }
}
