// Stands in for the Intercom SDK's tickets list (not served): the restart of its composable, the tickets' titles inside the padding; a tap hands a ticket on.
@file:JvmName("TicketsScreenKt")
package io.intercom.android.sdk.tickets.list.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import io.intercom.android.sdk.tickets.list.data.TicketsScreenUiState

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun a(state: TicketsScreenUiState.Content, padding: PaddingValues, onClick: (Any?) -> Any?, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Column(Modifier.padding(padding)) { state.tickets.forEach { ticket -> Text(ticket, Modifier.clickable { onClick(ticket) }) } }
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
