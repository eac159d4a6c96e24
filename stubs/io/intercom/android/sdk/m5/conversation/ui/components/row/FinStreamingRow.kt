// Stands in for the Intercom SDK's streaming AI answer row (not served): the restart of its composable, the streamed part's text so far.
@file:JvmName("FinStreamingRowKt")
package io.intercom.android.sdk.m5.conversation.ui.components.row

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.models.StreamingPart

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun d(blocks: List<*>, part: StreamingPart, modifier: Modifier?, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Text(part.text, modifier ?: Modifier)
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
