// Stands in for the Intercom SDK's event row (not served): the restart of its composable, the events beside the avatar's initials.
@file:JvmName("EventRowKt")
package io.intercom.android.sdk.m5.conversation.ui.components.row

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun a(modifier: Modifier?, events: List<*>, avatar: AvatarWrapper, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Column(modifier ?: Modifier) {
            Text(avatar.initials)
            events.forEach { Text(it.toString()) }
        }
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
