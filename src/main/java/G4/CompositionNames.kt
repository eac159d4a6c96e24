package G4

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.view.Choreographer
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/*
 * Android Compose UI's pieces (AndroidComposeView, WrappedComposition, the Android frame clock and text-input
 * session, the resource caches; Android only, not served for the JVM) under the shrunk names
 * app.compose.dispatch.BranchingLambda1 uses, with the members it calls.
 */

/** The image-vector cache kept per configuration: cleared when the configuration changes or memory runs low. */
class i0_2 : ComponentCallbacks2 {
    @JvmField val cache = HashMap<Any?, Any?>()
    override fun onConfigurationChanged(newConfig: Configuration) = cache.clear()
    @Deprecated("Deprecated in Java") override fun onLowMemory() = cache.clear()
    override fun onTrimMemory(level: Int) = cache.clear()
}

/** The resource-id cache (the values resources resolve to): the image-vector cache's callbacks over a map of its own. */
typealias j0_2 = i0_2

/** Unregisters a cache's callbacks from the application context when its effect leaves (kind 0 or 1: which cache). */
class h0_2(@JvmField val kind: Int, @JvmField val context: Context, @JvmField val callbacks: ComponentCallbacks2) : DisposableEffectResult {
    override fun dispose() {
        context.applicationContext.unregisterComponentCallbacks(callbacks)
    }
}

/** A text-input method request (what a text field asks the input method for). */
typealias l1_2 = androidx.compose.ui.platform.PlatformTextInputMethodRequest

/** Restarts the input method on [view]. */
class InputMethodRestarter(@JvmField val view: View) {
    fun g() {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.restartInput(view)
    }
}

/** A view's text input: [a] restarts its input method, [b] the session now open. */
class TextInputLoop(@JvmField val a: InputMethodRestarter, @JvmField val b: AtomicReference<Any?> = AtomicReference(null))

/** A view's text-input session scope: its [view], its coroutine [scope] and its input [Y]. */
class m0_2(@JvmField val view: View, @JvmField val scope: CoroutineScope) {
    @JvmField val Y = TextInputLoop(InputMethodRestarter(view))
}

/** A list of connections: [x] its items, [Z] its size, [i] clears it. */
class ConnectionVector {
    @JvmField var x: Array<Any?> = arrayOfNulls(4)
    @JvmField var Z: Int = 0

    fun i() {
        x.fill(null)
        Z = 0
    }
}

/**
 * An input-method session for [request]: [d] the connections it opened (weakly held), [e] whether it is disposed,
 * [c] the lock over both; [onAllConnectionsClosed] runs when the last connection closes.
 */
class f1(@JvmField val request: l1_2, @JvmField val onAllConnectionsClosed: () -> Unit) {
    @JvmField val c = Any()
    @JvmField val d = ConnectionVector()
    @JvmField var e = false
}

/** A frame callback that hands the frame time to [onFrame]. */
class s0_2(@JvmField val onFrame: (Long) -> Any?) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        onFrame(frameTimeNanos)
    }
}

/** The UI dispatcher's frame queue: [y0] the callbacks to run on the next frame, under [w0]. */
class r0_2 {
    @JvmField val w0 = Any()
    @JvmField val y0: MutableList<Any?> = ArrayList()
}

/** A view's tree owners: [a] its lifecycle owner, [b] its saved-state owner. */
class y_2(@JvmField val a: LifecycleOwner, @JvmField val b: Any?)

/**
 * The composition a ComposeView holds ([Y], its original): [Z] whether it is disposed, [w0] the lifecycle it observes,
 * [x0] its last content. Content set before the lifecycle is created waits for it; a destroyed lifecycle disposes it.
 */
class a2_2(@JvmField val Y: Composition) : LifecycleEventObserver {
    @JvmField var Z = false
    @JvmField var w0: Lifecycle? = null
    @JvmField var x0: Any? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!Z) {
                Z = true
                w0?.removeObserver(this)
                Y.dispose()
            }
        } else if (event == Lifecycle.Event.ON_CREATE && !Z) {
            val content = x0 ?: return
            @Suppress("UNCHECKED_CAST")
            Y.setContent(b4.d_2(1330788943, Z1_2(this, content, 1), true) as @androidx.compose.runtime.Composable () -> Unit)
        }
    }
}

/** The wrapped composition's body (kind 1): its content. */
class Z1_2(@JvmField val composition: a2_2, @JvmField val content: Any?, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Any?).invoke(composer, changed)
    }
}
