// Stand-in for AppCompat's window delegate (not served for the JVM) under the names app/core/ComponentHost.kt uses:
// the action mode's bar, popup and fade animation, the activity's callbacks, and a receiver of a load's outcome.
package windowing

import actionmode.ModeSession
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.Window
import app.core.ComponentHost

interface DelegateCallbacks {
    fun onSupportActionModeFinished(mode: ModeSession?)
}

/** The window's side of an action mode: its bar or popup, the fade running on the bar, and the mode shown. */
class WindowDelegate(@JvmField val window: Window, @JvmField val appCallbacks: Any?) {
    @JvmField var contentRoot: View? = null
    @JvmField var modeBar: View? = null
    @JvmField var modePopup: Any? = null
    @JvmField var modeAnimator: ViewPropertyAnimator? = null
    @JvmField var activeMode: ModeSession? = null
    @JvmField val showModePopup: Runnable = Runnable {}

    /** Recomputes what depends on the mode shown: the bar is hidden while none is. */
    fun refreshState() {
        if (activeMode == null && modeAnimator == null) modeBar?.visibility = View.GONE
    }
}

/** Ends an action mode's fade: kind 2 hides the bar once it has faded out and forgets the animation. */
class ModeFadeListener(private val kind: Int, private val owner: ComponentHost) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val session = owner.holder as WindowDelegate
        if (kind == 2) session.modeBar?.visibility = View.GONE
        session.modeAnimator?.setListener(null)
        session.modeAnimator = null
    }
}

/** Receives a load's value, or its status when it has none. */
interface LoadReceiver {
    fun onValue(value: Any?)
    fun onStatus(status: Int)
}
