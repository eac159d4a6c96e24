// Stands in for the Intercom SDK's ticket header (not served): the restart of its composable, the ticket's title over its status.
@file:JvmName("TicketHeaderKt")
package io.intercom.android.sdk.m5.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun a(modifier: Modifier?, args: TicketStatusHeaderArgs, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Column(modifier ?: Modifier) {
            Text(args.title)
            Text(args.status)
        }
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}

/** A ticket header's texts. */
class TicketStatusHeaderArgs(val title: String, val status: String)

/** The restart of the ticket's status chip: its text in its colour. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun d(modifier: Modifier?, status: String, color: Any, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable { Text(status, modifier ?: Modifier, color = color as androidx.compose.ui.graphics.Color) } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
