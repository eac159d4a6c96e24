// Stands in for the Intercom SDK's file preview (not served): the restart of its composable, the file's URI (nothing is decoded).
@file:JvmName("PreviewUriKt")
package io.intercom.android.sdk.ui.preview.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import android.net.Uri

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun a(modifier: Modifier?, uri: Uri, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Text(uri.toString(), modifier ?: Modifier)
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}

/** The restart of a previewed file: its URI, scaled by the content scale (nothing is decoded). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun h(modifier: Modifier?, scale: androidx.compose.ui.layout.ContentScale, file: io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile, changed: Int, defaults: Int,
      composer: Composer, changedNow: Int): Any {
    (@Composable { Text(file.uri.toString(), modifier ?: Modifier) } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
