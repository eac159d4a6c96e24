package d8

import android.graphics.Bitmap
import android.graphics.ColorSpace
import coil3.Extras
import coil3.size.Size
import Q7.DecodeRequest

/** coil's Android image-request keys under their shrunk names: b the bitmap config, c the colour space, d premultiplied alpha, g whether RGB_565 may be used. */
object j_2 {
    @JvmField val b = Extras.Key<Bitmap.Config?>(Bitmap.Config.ARGB_8888)
    @JvmField val c = Extras.Key<ColorSpace?>(null)
    @JvmField val d = Extras.Key(true)
    @JvmField val g = Extras.Key(false)

    /** The colour space the request asks for, or null. */
    @JvmStatic
    fun b(request: DecodeRequest): ColorSpace? = N7.s_2.b(request, c)
}

/** The request's largest decode size (b), its transformations (a) and whether an image may become a bitmap (d). */
object i_2 {
    @JvmField val b = Extras.Key(Size.ORIGINAL)
    @JvmField val a = Extras.Key<List<Any?>>(emptyList())
    @JvmField val d = Extras.Key(true)
}
