// Stands in for the Intercom SDK's collection row (not served): the restart of its composable, the collection's title over its summary; a tap hands its id on.
@file:JvmName("CollectionRowComponentKt")
package io.intercom.android.sdk.m5.helpcenter.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun c(row: CollectionRowData, onClick: (Any?) -> Any?, modifier: Modifier?, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Column((modifier ?: Modifier).clickable { onClick(row.id) }) {
            Text(row.title)
            Text(row.summary)
        }
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
