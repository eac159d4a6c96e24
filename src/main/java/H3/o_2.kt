package H3

import android.view.accessibility.AccessibilityManager

/** The accessibility services listener of a services state (DispatchingCallback kind 19): it updates the state's
 *  two flags as the services change. */
object o_2 {
    @JvmStatic
    fun d(listener: Q3.e0_2.ServicesListener): AccessibilityManager.AccessibilityServicesStateChangeListener =
        AccessibilityManager.AccessibilityServicesStateChangeListener { manager ->
            listener.a.value = Q3.e0_2.d(manager)
            listener.b.value = Q3.e0_2.e(manager)
        }
}
