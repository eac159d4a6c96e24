// Stands in for the Intercom SDK's conversation view model (not served): whether its screen is in the foreground, as
// the conversation destination's lifecycle observer sets it.
package io.intercom.android.sdk.m5.conversation

class ConversationViewModel {
    var isInForeground: Boolean = false
}
