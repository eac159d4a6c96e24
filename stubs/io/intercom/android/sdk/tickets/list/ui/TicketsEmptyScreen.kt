// Stands in for the Intercom SDK's empty tickets screen (not served): the restart of its composable, the empty state's title over its text.
@file:JvmName("TicketsEmptyScreenKt")
package io.intercom.android.sdk.tickets.list.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.models.EmptyState

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun b(state: EmptyState, modifier: Modifier?, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Column(modifier ?: Modifier) {
            Text(state.title)
            Text(state.text)
        }
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
