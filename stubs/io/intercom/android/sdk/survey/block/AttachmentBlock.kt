// Stands in for the Intercom SDK's attachment block (not served): the restart of its composable, the attachment's name.
@file:JvmName("AttachmentBlockKt")
package io.intercom.android.sdk.survey.block

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun c(modifier: Modifier?, attachment: BlockAttachment, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Text(attachment.name ?: attachment.url ?: "", modifier ?: Modifier)
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
