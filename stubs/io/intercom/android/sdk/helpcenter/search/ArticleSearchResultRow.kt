// Stands in for the Intercom SDK's help-center search rows (not served): an article found, by its id and title.
package io.intercom.android.sdk.helpcenter.search

sealed class ArticleSearchResultRow {
    data class ArticleResultRow(val id: String, val title: String) : ArticleSearchResultRow()
}
