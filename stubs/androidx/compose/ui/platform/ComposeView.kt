// Stand-in for Android Compose's ComposeView and its platform locals (Android's Compose UI is not
// served here): a ViewGroup, as Android's is, that composes its content through the served Compose for the JVM,
// drawing into an ImageComposeScene the size of the display; the views AndroidView shows are its children, and touches
// on it reach the composition.
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.Dispatchers

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }

val LocalConfiguration = staticCompositionLocalOf<Configuration> { error("CompositionLocal LocalConfiguration not present") }

val LocalResources = staticCompositionLocalOf<Resources> { error("CompositionLocal LocalResources not present") }

val LocalView = staticCompositionLocalOf<View> { error("CompositionLocal LocalView not present") }

class ComposeView(context: Context) : android.widget.FrameLayout(context) {
    private var scene: ImageComposeScene? = null

    fun setContent(content: @Composable () -> Unit) {
        val metrics = context.resources.displayMetrics
        val wrapped: @Composable () -> Unit = {
            CompositionLocalProvider(LocalContext provides context, LocalConfiguration provides context.resources.configuration,
                LocalResources provides context.resources, LocalView provides this, content = content)
        }
        scene?.setContent(wrapped) ?: run {
            // Recomposition and effects run on the main thread, posted to its looper as Android's ComposeView does
            // (an effect never runs inside the frame that starts it; a change made on another thread, such as the
            // desktop snapshot manager's, is handed to the main looper too).
            scene = ImageComposeScene(metrics.widthPixels, metrics.heightPixels, Density(metrics.density, metrics.scaledDensity / metrics.density),
                Dispatchers.Main, content = wrapped)
        }
    }

    /** A touch on the view reaches the composition as Android's ComposeView hands it on: down, move and up, in pixels. */
    override fun dispatchTouchEvent(event: android.view.MotionEvent): Boolean {
        val type = when (event.actionMasked) {
            android.view.MotionEvent.ACTION_DOWN -> androidx.compose.ui.input.pointer.PointerEventType.Press
            android.view.MotionEvent.ACTION_MOVE -> androidx.compose.ui.input.pointer.PointerEventType.Move
            android.view.MotionEvent.ACTION_UP -> androidx.compose.ui.input.pointer.PointerEventType.Release
            else -> return false
        }
        checkNotNull(scene) { "no content set" }.sendPointerEvent(type, androidx.compose.ui.geometry.Offset(event.x, event.y),
            timeMillis = event.eventTime, type = androidx.compose.ui.input.pointer.PointerType.Touch)
        return true
    }

    /** Draws a frame of the composition (at [nanoTime] on its frame clock) and returns it as PNG bytes. */
    fun capturePng(nanoTime: Long = 0): ByteArray = checkNotNull(scene) { "no content set" }.render(nanoTime).encodeToData()!!.bytes

    /** The composition's semantics, as a host's accessibility reads them. */
    val semanticsOwners get() = checkNotNull(scene) { "no content set" }.semanticsOwners

    fun disposeComposition() {
        scene?.close()
        scene = null
    }
}
