// Stand-in (app/core/ComponentHost.kt): a bitmap's size in memory.
package graphics

import android.graphics.Bitmap

object BitmapSizes {
    @JvmStatic
    fun allocationSize(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
