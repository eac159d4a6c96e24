package app.clipboard

import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import java.awt.datatransfer.StringSelection

object ClipboardCopy {
    /** Puts [text] on [clipboard] ([label] names it, as a clip's label does). */
    @Suppress("UNUSED_PARAMETER")
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    suspend fun copy(clipboard: Clipboard, label: String, text: String) = clipboard.setClipEntry(ClipEntry(StringSelection(text)))
}
