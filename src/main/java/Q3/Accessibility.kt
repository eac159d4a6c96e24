package Q3

// Compose UI's accessibility-state listener and the text field's focus step under the shrunk names
// DispatchingCallback (kinds 19 and 20) uses.

import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope

/** Follows whether accessibility is on ([Z]), touch exploration ([w0]) and the enabled services ([x0]). */
class e0_2(
    @JvmField val Z: MutableState<Boolean> = mutableStateOf(false),
    @JvmField val w0: TouchExplorationListener? = TouchExplorationListener(),
    @JvmField val x0: ServicesListener? = ServicesListener(),
) : AccessibilityManager.AccessibilityStateChangeListener {
    override fun onAccessibilityStateChanged(enabled: Boolean) { Z.value = enabled }

    /** Touch exploration: [a] whether it is on. */
    class TouchExplorationListener(@JvmField val a: MutableState<Boolean> = mutableStateOf(false)) :
        AccessibilityManager.TouchExplorationStateChangeListener {
        override fun onTouchExplorationStateChanged(enabled: Boolean) { a.value = enabled }
    }

    /** The enabled services: [a] whether a switch-access service is on, [b] whether any spoken-feedback one is. */
    class ServicesListener(
        @JvmField val a: MutableState<Boolean> = mutableStateOf(false),
        @JvmField val b: MutableState<Boolean> = mutableStateOf(false),
    )

    companion object {
        /** Whether a generic-feedback service (switch access) is enabled. */
        @JvmStatic fun d(manager: AccessibilityManager): Boolean =
            manager.getEnabledAccessibilityServiceList(android.accessibilityservice.AccessibilityServiceInfo.FEEDBACK_GENERIC).isNotEmpty()

        /** Whether a spoken-feedback service is enabled. */
        @JvmStatic fun e(manager: AccessibilityManager): Boolean =
            manager.getEnabledAccessibilityServiceList(android.accessibilityservice.AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty()
    }
}

/** Registers a services listener (API 33). */
object b0_2 {
    @JvmStatic
    fun a(manager: AccessibilityManager, listener: AccessibilityManager.AccessibilityServicesStateChangeListener) =
        manager.addAccessibilityServicesStateChangeListener(listener)
}

/** The anchor's step on a focus change (kind 20): shows its tooltip once it is focused. */
@Suppress("UNUSED_PARAMETER")
fun H_2(state: FocusState, tooltip: androidx.compose.material3.TooltipState, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { if (state.isFocused) tooltip.show() }
