// Stands in for the Intercom SDK's conversation row (not served): the restart of its composable, the conversation's
// last message; a tap runs the action.
@file:JvmName("ConversationItemKt")
package io.intercom.android.sdk.m5.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import io.intercom.android.sdk.models.Conversation

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun b(conversation: Conversation, modifier: Modifier?, padding: PaddingValues?, unread: Boolean, onClick: () -> Any?, changed: Int, defaults: Int,
      composer: Composer, changedNow: Int): Any {
    (@Composable {
        Text(conversation.lastMessage ?: conversation.id, (modifier ?: Modifier).clickable { onClick() }.padding(padding ?: PaddingValues()),
            fontWeight = if (unread) FontWeight.Bold else null)
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
