// Stands in for the Intercom SDK's article search rows (not served): a found article's id and title.
package io.intercom.android.sdk.helpcenter.search

sealed class ArticleSearchResultRow {
    class ArticleResultRow(val id: String, val title: String) : ArticleSearchResultRow()
}
