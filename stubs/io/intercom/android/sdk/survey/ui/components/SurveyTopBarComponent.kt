// Stands in for the Intercom SDK's survey top bar (not served): the restart of its composable, the bar's title and close.
@file:JvmName("SurveyTopBarComponentKt")
package io.intercom.android.sdk.survey.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.survey.TopBarState

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun g(state: TopBarState, onClose: () -> Any?, modifier: Modifier?, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        androidx.compose.foundation.layout.Row(modifier ?: Modifier) {
            Text(state.title)
            androidx.compose.material3.TextButton({ onClose() }) { Text("Close") }
        }
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
