@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package L3

// The selection container's text menu and clipboard steps under the shrunk names DispatchingCallback (kinds 7, 9
// and 12) uses.

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.CoroutineScope

/** A selectable's part of the selection. */
typealias s_2 = androidx.compose.foundation.text.selection.Selectable

/** The step that puts [text] on [clipboard] (kind 7, launched undispatched). */
@Suppress("UNUSED_PARAMETER")
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun O_2(clipboard: Clipboard, text: AnnotatedString, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { clipboard.setClipEntry(ClipEntry(java.awt.datatransfer.StringSelection(text.text))) }

/** A selection manager's menu action: kind 5 copies the selection, 6 selects all, 7 closes the menu. */
class P_2(@JvmField val manager: SelectionManager, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> manager.copy()
            6 -> manager.selectAll()
            else -> manager.showToolbar = false
        }
    }
}

/** A menu item's click: [action] (when there is one), then [then]. */
@Suppress("UNUSED_PARAMETER")
class B0_2(@JvmField val then: () -> Unit, @JvmField val action: (() -> Unit)?, flags: Int) : () -> Unit {
    override fun invoke() {
        action?.invoke()
        then()
    }
}

/** The result of a view effect (kind 12): disposal runs the listener's disposal. */
class T_2(@JvmField val kind: Int, @JvmField val listener: P3.e2_2) : DisposableEffectResult {
    override fun dispose() = listener.a()
}
