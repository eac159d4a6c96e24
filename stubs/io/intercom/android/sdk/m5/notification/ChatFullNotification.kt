// Stands in for the Intercom SDK's full chat notification (not served): the restart of its composable, the conversation's last message under the app's name.
@file:JvmName("ChatFullNotificationKt")
package io.intercom.android.sdk.m5.notification

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.identity.AppConfig
import io.intercom.android.sdk.models.Conversation

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun f(conversation: Conversation, config: AppConfig, modifier: Modifier?, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Column(modifier ?: Modifier) {
            Text(config.name)
            Text(conversation.lastMessage ?: conversation.id)
        }
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
