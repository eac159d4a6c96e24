// Stands in for the Intercom SDK's home content screen (not served): a space row's tap (UiDispatchFunction kind 1)
// opens its space: messages, the help center or tickets.
package io.intercom.android.sdk.m5.home.ui

import io.intercom.android.sdk.m5.home.data.SpaceItemType

object HomeContentScreenKt {
    @JvmStatic
    fun g(onMessages: () -> Any?, onHelpCenter: () -> Any?, onTickets: () -> Any?, type: SpaceItemType): Any {
        when (type) {
            SpaceItemType.MESSAGES -> onMessages()
            SpaceItemType.HELP_CENTER -> onHelpCenter()
            SpaceItemType.TICKETS -> onTickets()
        }
        return Unit
    }
}
