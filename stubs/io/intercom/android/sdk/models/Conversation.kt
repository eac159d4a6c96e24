// Stands in for the Intercom SDK's conversation model (not served): a help-center conversation's id and its last message.
package io.intercom.android.sdk.models

class Conversation(val id: String, val lastMessage: String? = null)
