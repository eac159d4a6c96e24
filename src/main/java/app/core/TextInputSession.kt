package app.core

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.flow.Flow

// A text field's input session over the platform's View (Android Compose's legacy text-input adapter, which no
// registry serves for the JVM), with the members that HelpCenterLambda, HostLaunchCoroutine, ViewHostCoroutine,
// StateCollector and ContentLoadCoroutine use.

/** A text field's side of the session: its node, and the request the input method is talking to while a session runs. */
interface InputAdapter {
    val node: InputNode?
    var currentRequest: InputRequest?

    /** The stylus-handwriting requests to pass on to the input method, or null where the field has none. */
    fun updates(): Flow<Any?>?
}

/** The input method of [view]'s window. */
class ViewInputHost(val view: View) {
    /** Asks the input method to start stylus handwriting in the view (the platform has it from API 34). */
    fun startStylusHandwriting() {
        if (Build.VERSION.SDK_INT >= 34) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.startStylusHandwriting(view)
        }
    }
}

/** A text field whose content a session loads: its session and who receives the loaded text. */
class TextContentNode(val session: ContentSession, val receiver: ContentReceiver?)

/** A content session: prepared once, then its buffer's text is handed on and it is marked ready. */
interface ContentSession {
    val buffer: ContentBuffer
    val ready: kotlinx.coroutines.flow.MutableStateFlow<Boolean>

    suspend fun prepare()
}

/** The session's text buffer. */
fun interface ContentBuffer {
    fun snapshot(): ContentSnapshot
}

/** The buffer's text and its selection (packed as TextRange's bits, start high). */
class ContentSnapshot(val text: CharSequence, val selection: Long)

/** Receives a session's loaded text and selection. */
fun interface ContentReceiver {
    fun receive(text: CharSequence, selection: Long)
}

/**
 * The text field's modifier node a session serves (foundation's legacy text-input modifier node): its layout and
 * selection states, and the composition locals it reads.
 */
interface InputNode : androidx.compose.ui.node.CompositionLocalConsumerModifierNode {
    val layoutState: Any?
    val selectionState: Any?
}

/** The node's side of the session's request: its coordinates on screen. */
class NodeBridge(val node: InputNode)

/**
 * What a session hands the input method: the view it edits, the node's bridge, the view's input method, and what
 * HelpCenterLambda kind 0 fills in before input starts (the text, the IME options, the edit and IME-action callbacks,
 * the node's layout and selection states and the view's settings).
 */
class InputRequest(val view: View, val bridge: NodeBridge, val host: ViewInputHost) {
    var textValue: editing.TextValue? = null
    var imeConfig: editing.ImeConfig? = null
    var onEdit: io.intercom.android.sdk.m5.helpcenter.ui.b_2? = null
    var onImeAction: textfield.ImeActionCallback? = null
    var layoutState: Any? = null
    var selectionState: Any? = null
    var viewSettings: androidx.compose.ui.platform.ViewConfiguration? = null
}
