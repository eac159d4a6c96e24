// Stands in for the Intercom SDK's help-center collection summary (not served): the restart of its composable, the collection's title over its summary.
@file:JvmName("CollectionSummaryComponentKt")
package io.intercom.android.sdk.m5.helpcenter.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsUiState

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun b(content: CollectionDetailsUiState.Content, modifier: Modifier?, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Column(modifier ?: Modifier) {
            Text(content.title)
            Text(content.summary)
        }
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
