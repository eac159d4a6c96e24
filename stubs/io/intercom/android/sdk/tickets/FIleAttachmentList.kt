// Stands in for the Intercom SDK's ticket attachment row (not served): the restart of its composable, the file's name and type.
@file:JvmName("FIleAttachmentListKt")
package io.intercom.android.sdk.tickets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.models.FileType

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun d(modifier: Modifier?, name: String, type: FileType, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Text("$name (${type.name})", modifier ?: Modifier)
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
