package app.tasks3

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

/**
 * What a text's pointer input reports to (Compose foundation's text drag observer under a project name, see
 * launchTaskFlow): a press (startPolling) and its release (finishPolling), and a drag's start, moves, end and cancel.
 */
interface TaskViewModel {
    fun startPolling()

    fun finishPolling()

    fun onDragStart(startPoint: Offset)

    fun onDrag(delta: Offset)

    fun onDragEnd()

    fun onDragCancel()
}

/** A text's selected text and its latest layout (SelectedStateCheck tells whether the selection is all of it). */
class SelectionHolder(val selection: AnnotatedString?, val state: State<TextLayoutResult?>)
