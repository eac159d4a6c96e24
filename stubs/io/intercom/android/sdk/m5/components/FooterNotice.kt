// Stands in for the Intercom SDK's footer notice (not served): the restart of its composable, the notice's text and
// the names it lists; a tap runs the action.
@file:JvmName("FooterNoticeKt")
package io.intercom.android.sdk.m5.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun a(text: String, names: List<*>, onClick: () -> Any?, changed: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Column(Modifier.clickable { onClick() }) {
            Text(text)
            names.forEach { Text(it.toString()) }
        }
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
