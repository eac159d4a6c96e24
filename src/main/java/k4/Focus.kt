package k4

// Compose UI's focus under the shrunk names the merged lambdas use: z_2 and A_2 = FocusState;
// k_2 = a focus manager, whose a() clears its focus (FocusManager.clearFocus$default).

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState

typealias z_2 = FocusState
typealias A_2 = FocusState

class k_2(@JvmField val manager: FocusManager) {
    companion object {
        @JvmStatic
        fun a(focus: k_2) = focus.manager.clearFocus()
    }
}
