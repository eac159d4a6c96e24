package app.input

import android.content.Context
import app.feedback.SatisfactionReporter
import attachment.Tracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The chat input's attachments: ids added while composing, cleared when the message goes out; [tracker] reads their files. */
class InputController(
    private val context: Context,
    imageLoader: Tracker,
    private val fileUploadRepository: Any?,
    private val analytics: SatisfactionReporter,
    private val scope: CoroutineScope,
) {
    val tracker = imageLoader
    val attachments = MutableStateFlow<List<String>>(emptyList())

    fun onAttachmentAdded(id: String) {
        attachments.value = attachments.value + id
    }

    fun clear() {
        attachments.value = emptyList()
    }
}
