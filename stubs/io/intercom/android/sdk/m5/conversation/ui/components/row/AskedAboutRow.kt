// Stands in for the Intercom SDK's "asked about" row (not served): the restart of its composable, the part asked about.
@file:JvmName("AskedAboutRowKt")
package io.intercom.android.sdk.m5.conversation.ui.components.row

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.models.Part

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun a(modifier: Modifier?, part: Part, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Text(part.summary, modifier ?: Modifier)
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
