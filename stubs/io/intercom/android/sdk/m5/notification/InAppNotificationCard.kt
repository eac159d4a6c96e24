// Stands in for the Intercom SDK's in-app notification card (not served): the restart of its composable, the conversation's last message.
@file:JvmName("InAppNotificationCardKt")
package io.intercom.android.sdk.m5.notification

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.models.Conversation

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun a(conversation: Conversation, modifier: Modifier?, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Text(conversation.lastMessage ?: conversation.id, modifier ?: Modifier)
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}

/** The restart of the notification's text lines: the sender over the message and its time. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun d(sender: String, message: String, time: String, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Column {
            Text(sender)
            Text(message)
            Text(time)
        }
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
