// Stands in for the Intercom SDK's help-center search bar (not served): the restart of its composable, back and a
// query field; a change hands the query on, and search submits it.
@file:JvmName("HelpCenterSearchTopBarKt")
package io.intercom.android.sdk.helpcenter.search

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun a(onBack: () -> Any?, onQueryChange: (Any?) -> Any?, onSearch: (Any?) -> Any?, changed: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        var query by remember { mutableStateOf("") }
        Row {
            TextButton({ onBack() }) { Text("Back") }
            OutlinedTextField(query, { query = it; onQueryChange(it) })
            TextButton({ onSearch(query) }) { Text("Search") }
        }
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
