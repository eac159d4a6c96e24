// Stands in for the Intercom SDK's ticket timeline card (not served): the restart of its composable, the ticket's title over its status.
@file:JvmName("TicketTimelineCardKt")
package io.intercom.android.sdk.tickets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun a(state: TicketTimelineCardState, modifier: Modifier?, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Column(modifier ?: Modifier) {
            Text(state.title)
            Text(state.status)
        }
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}

/** A ticket timeline card's texts. */
class TicketTimelineCardState(val title: String, val status: String)
