// Stands in for the Intercom SDK's collection detail rows (not served): an article's id and title.
package io.intercom.android.sdk.m5.helpcenter.states

sealed class CollectionDetailsRow {
    class ArticleRow(val id: String, val title: String) : CollectionDetailsRow()
}
