// Stands in for the Intercom SDK's post screen (not served): the restart of its header, the author's initials, name and
// role; close runs the action.
@file:JvmName("PostActivityV2Kt")
package io.intercom.android.sdk.post

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.models.Avatar

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun b(modifier: Modifier?, avatar: Avatar, name: String, role: String, onClose: () -> Any?, changed: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Row(modifier ?: Modifier) {
            Text(avatar.initials)
            Column {
                Text(name)
                Text(role)
            }
            TextButton({ onClose() }) { Text("Close") }
        }
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
