// Stands in for the Intercom SDK's conversation-ended card (not served): the restart of its composable, the card's text; a tap starts a new conversation.
@file:JvmName("ConversationEndedCardKt")
package io.intercom.android.sdk.m5.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.m5.conversation.states.ComposerState

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun c(modifier: Modifier?, onNewConversation: () -> Any?, state: ComposerState.ConversationEnded, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Text(state.text, (modifier ?: Modifier).clickable { onNewConversation() })
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
