// Stands in for the Intercom SDK's help-center collection rows (not served): a collection, and an article of one.
package io.intercom.android.sdk.m5.helpcenter.states

data class CollectionRowData(val id: String, val title: String)

sealed class CollectionDetailsRow {
    data class ArticleRow(val id: String, val title: String) : CollectionDetailsRow()
}
