// Stands in for the Intercom SDK's conversation error screen (not served): the restart of its composable, the error's message; retry runs the action.
@file:JvmName("ConversationErrorScreenKt")
package io.intercom.android.sdk.m5.conversation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.m5.conversation.states.ConversationUiState

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun b(state: ConversationUiState.Error, onRetry: () -> Any?, modifier: Modifier?, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Column(modifier ?: Modifier) {
            Text(state.message)
            androidx.compose.material3.TextButton({ onRetry() }) { Text("Retry") }
        }
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
