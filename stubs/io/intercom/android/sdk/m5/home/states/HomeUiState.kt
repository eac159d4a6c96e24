// Stands in for the Intercom SDK's help-center home state (not served): its header's greeting and intro, an error header's message.
package io.intercom.android.sdk.m5.home.states

sealed class HomeUiState {
    sealed class Content : HomeUiState() {
        class ContentHeader(val greeting: String, val intro: String)
    }

    sealed class Error : HomeUiState() {
        class ErrorHeader(val message: String)
    }
}
