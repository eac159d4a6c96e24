// Stands in for the Intercom SDK's preview bottom bar (not served): the restart of its composable, the files' names, the selected one marked; a tap hands a file's index on.
@file:JvmName("PreviewBottomBarKt")
package io.intercom.android.sdk.ui.preview.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun c(files: List<*>, selected: Int, onSelect: (Any?) -> Any?, changed: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Row {
            files.forEachIndexed { index, file -> Text(if (index == selected) "[$file]" else file.toString(), Modifier.clickable { onSelect(index) }) }
        }
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
