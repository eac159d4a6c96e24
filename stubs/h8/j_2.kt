// Stand-in for coil's bitmap utilities under a shrunk name (coil's Android artifact is not served): a, the bitmap
// configs a transformation can work on.
package h8

import android.graphics.Bitmap

object j_2 {
    @JvmField val a: Set<Bitmap.Config> = setOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
}
