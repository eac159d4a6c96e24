// Stands in for the Intercom SDK's help-center row clicks (not served): a tapped row hands its article's or
// collection's id on.
@file:JvmName("HelpCenterRowClicksKt")
package io.intercom.android.sdk.m5.helpcenter.ui.components

import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow
import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData

fun a(onClick: (Any?) -> Unit, row: ArticleSearchResultRow.ArticleResultRow): Any {
    onClick(row.id)
    return Unit
}

fun c(onClick: (Any?) -> Unit, row: CollectionDetailsRow.ArticleRow): Any {
    onClick(row.id)
    return Unit
}

fun a(onClick: (Any?) -> Unit, row: CollectionRowData): Any {
    onClick(row.id)
    return Unit
}
