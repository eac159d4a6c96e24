// Stands in for the Intercom SDK's conversation screen state (not served): an error's message.
package io.intercom.android.sdk.m5.conversation.states

sealed class ConversationUiState {
    class Error(val message: String) : ConversationUiState()
}
