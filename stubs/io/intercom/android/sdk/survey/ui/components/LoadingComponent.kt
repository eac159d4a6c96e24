// Stands in for the Intercom SDK's survey loading state (not served): the restart of its composable, a progress indicator.
@file:JvmName("LoadingComponentKt")
package io.intercom.android.sdk.survey.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.survey.SurveyState

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun a(state: SurveyState.Loading, modifier: Modifier?, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        androidx.compose.material3.CircularProgressIndicator(modifier ?: Modifier)
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
