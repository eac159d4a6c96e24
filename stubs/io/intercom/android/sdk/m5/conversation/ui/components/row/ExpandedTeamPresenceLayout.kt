// Stands in for the Intercom SDK's team presence (not served): the restart of its composable, the team's title over its subtitle.
@file:JvmName("ExpandedTeamPresenceLayoutKt")
package io.intercom.android.sdk.m5.conversation.ui.components.row

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun a(state: ExpandedTeamPresenceState, modifier: Modifier?, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Column(modifier ?: Modifier) {
            Text(state.title)
            Text(state.subtitle)
        }
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
