// Stands in for the Intercom SDK's help-center screen (not served): the restart of its composable, its collections; close runs the action.
@file:JvmName("HelpCenterScreenKt")
package io.intercom.android.sdk.m5.helpcenter.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun a(viewModel: HelpCenterViewModel, collections: List<*>, onClose: () -> Any?, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Column {
            androidx.compose.material3.TextButton({ onClose() }) { Text("Close") }
            collections.forEach { Text(it.toString()) }
        }
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
