package clipboard

import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.awt.datatransfer.StringSelection

/** Copying to Compose's clipboard (app.mediapicker.DelegatingAction). */
object ClipboardActions {
    /** Puts [text] on [clipboard] from [scope] (setting a clip entry suspends); [label] names it, as a clip's label does. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun copy(label: String?, text: String, clipboard: Clipboard, scope: CoroutineScope) {
        scope.launch { clipboard.setClipEntry(ClipEntry(StringSelection(text))) }
    }
}
