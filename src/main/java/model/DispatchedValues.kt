package model

// The values app/flow/collectors/CallbackDispatcher.kt's cases are given, written from its calls.

/** An index chosen. */
data class OnIntSelected(val index: Int)

/** The voice screen's state, named by its text. */
data class VoiceUiState(val text: String)

/** Where a permission's result comes from: the permission asked for. */
data class PermissionResultEventSource(val permission: String)

/** The voice session's timing stats under the name CallbackDispatcher uses. */
typealias TimingStats = app.voice.TimingStats

/** The pinned conversations' controller factory, a prompt's source of its own. */
object PinnedConversationControllerFactory
