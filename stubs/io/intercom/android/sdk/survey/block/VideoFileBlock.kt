// Stands in for the Intercom SDK's video file block (not served): the restart of its composable, the video's name and URL (nothing is played).
@file:JvmName("VideoFileBlockKt")
package io.intercom.android.sdk.survey.block

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun a(modifier: Modifier?, url: String, name: String, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Column(modifier ?: Modifier) {
            Text(name)
            Text(url)
        }
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
