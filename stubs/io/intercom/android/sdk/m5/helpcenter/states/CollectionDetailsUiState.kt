// Stands in for the Intercom SDK's collection details state (not served): a collection's title and summary.
package io.intercom.android.sdk.m5.helpcenter.states

sealed class CollectionDetailsUiState {
    class Content(val title: String, val summary: String) : CollectionDetailsUiState()
}
