// Stands in for the Intercom SDK's inline sources sheet (not served): the restart of its composable, the sources listed.
@file:JvmName("InlineSourcesSheetContentKt")
package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun b(sources: List<*>, links: List<*>, modifier: Modifier?, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Column(modifier ?: Modifier) { (sources + links).forEach { Text(it.toString()) } }
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
