/*
 * Forwards to the Android View methods that set a window-insets listener or insets-animation
 * callback; null clears it.
 */
package viewinsets

import android.view.View
import android.view.WindowInsetsAnimation

object ViewInsetsHelper {
    fun setOnApplyWindowInsetsListener(view: View, listener: View.OnApplyWindowInsetsListener?) = view.setOnApplyWindowInsetsListener(listener)
}

object ViewTags {
    fun setWindowInsetsAnimationCallback(view: View, callback: WindowInsetsAnimation.Callback?) = view.setWindowInsetsAnimationCallback(callback)
}
