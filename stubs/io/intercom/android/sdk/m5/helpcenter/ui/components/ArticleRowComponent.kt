// Stands in for the Intercom SDK's collection's article row (not served): the restart of its composable, the article's title; a tap hands its id on.
@file:JvmName("ArticleRowComponentKt")
package io.intercom.android.sdk.m5.helpcenter.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun d(modifier: Modifier?, row: CollectionDetailsRow.ArticleRow, onClick: (Any?) -> Any?, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Text(row.title, (modifier ?: Modifier).clickable { onClick(row.id) })
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
