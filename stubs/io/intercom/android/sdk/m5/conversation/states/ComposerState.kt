// Stands in for the Intercom SDK's conversation composer state (not served): an ended conversation's notice.
package io.intercom.android.sdk.m5.conversation.states

sealed class ComposerState {
    class ConversationEnded(val text: String) : ComposerState()
}
