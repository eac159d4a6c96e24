package app.editor.text

import app.state.ConnectionState

/** What the text editor's state is first built from (DispatchingFunction kind 17): whether it is enabled. */
class ComposerParams(@JvmField val isEnabled: Boolean)

/**
 * The text editor's state as DispatchingFunction kind 17 first builds it: its text, flags, excluded items, theme
 * flags, connection state and the rest in order. Guess: the flags' meanings beyond their names are not shown.
 */
data class TextEditorState(
    val text: String,
    val isFocused: Boolean,
    val isBusy: Boolean,
    val excluded: List<Any?>,
    val theme: Boolean,
    val included: Boolean,
    val selection: Any?,
    val isSubmitting: Boolean,
    val connection: ConnectionState,
    val canSend: Boolean,
    val canAttach: Boolean,
    val canRecord: Boolean,
    val isError: Boolean,
    val error: Any?,
)
