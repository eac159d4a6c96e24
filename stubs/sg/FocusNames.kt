// Stand-in for a zoomable's focus pieces under shrunk names (the zoom library is not served for the JVM): g_2 forwards
// focus to the zoomable ([b]: whether it holds focus), h_2 kind 0 records a focus change into it, q_2 a placeholder's
// transform handed to its zoomable image (an effect key).
package sg

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import kotlin.jvm.internal.Lambda

class g_2 {
    @JvmField val b: MutableState<Any?> = mutableStateOf(false)
    @JvmField val requester = FocusRequester()
}

class h_2(@JvmField val forwarder: g_2, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        forwarder.b.value = (p1 as FocusState).hasFocus
        return Unit
    }
}

class q_2(@JvmField val state: qg.a0_2)
