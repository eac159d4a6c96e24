// Stands in for the Intercom SDK's avatar icon (not served): the restart of its composable, the avatar's initials.
@file:JvmName("AvatarIconKt")
package io.intercom.android.sdk.m5.components.avatar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun m(modifier: Modifier?, avatar: AvatarWrapper, shape: androidx.compose.ui.graphics.Shape?, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Text(avatar.initials, modifier ?: Modifier)
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}

/** An avatar as the SDK draws it: its initials. */
class AvatarWrapper(val initials: String)
