// Stands in for the Intercom SDK's tickets list state (not served): the tickets' titles.
package io.intercom.android.sdk.tickets.list.data

sealed class TicketsScreenUiState {
    class Content(val tickets: List<String>) : TicketsScreenUiState()
}
