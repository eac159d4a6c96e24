// Stands in for the Intercom SDK's teammate sheet (not served): the restart of its composable, the title over the team's presence.
@file:JvmName("TeammateSheetContentKt")
package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun b(modifier: Modifier?, title: String, presence: ExpandedTeamPresenceState, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Column(modifier ?: Modifier) {
            Text(title)
            Text(presence.title)
            Text(presence.subtitle)
        }
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
