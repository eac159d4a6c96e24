/*
 * Asks for delete-all-conversations confirmation by sending that event on the component's event
 * channel.
 */
package app.brivevel

import app.brivevel.BriveVel.Event.ShowDeleteAllConversationsConfirmation as ClearEvent

internal suspend fun clearSettings(
    viewModel: BriveVelComponent
) = with(viewModel) {
    eventChannel.send(ClearEvent)
}
