// Stands in for the Intercom SDK's survey error (not served): the restart of its composable, the error's message.
@file:JvmName("ErrorComponentKt")
package io.intercom.android.sdk.survey.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.survey.SurveyState

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun a(state: SurveyState.Error, modifier: Modifier?, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Text(state.message, modifier ?: Modifier)
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
