package app.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import com.patrykandpatrick.vico.core.cartesian.i_2

// Members ComponentHost calls on the app's helper objects under the names R8 merged them into.

/** CameraX's main-thread handler, made before the camera manager is (ComponentHost's camera constructor). */
fun app.util3.ViewUtils.ensureReady(): Handler = Handler.createAsync(Looper.getMainLooper())

private val layerBitmaps = HashMap<List<Any?>, Bitmap>()

/** vico's drawing context's cached bitmap: one of the canvas's size for each cache key, series and tag. */
fun app.ui5.ComposeSupport.cachedBitmap(context: i_2, cacheKey: Any?, index: Int, tag: String): Bitmap {
    val canvas = context.d as Canvas
    val key = listOf(cacheKey, index, tag)
    val cached = layerBitmaps[key]
    if (cached != null && cached.width == canvas.width && cached.height == canvas.height) {
        cached.eraseColor(0)
        return cached
    }
    return Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888).also { layerBitmaps[key] = it }
}
