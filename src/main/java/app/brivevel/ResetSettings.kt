/*
 * Requests account-deletion confirmation by sending that event on the component's channel.
 */
package app.brivevel

import app.brivevel.BriveVel.Event.ShowDeleteAccountConfirmation as ResetEvent

internal suspend fun resetSettings(viewModel: BriveVelComponent) = with(viewModel) {
    eventChannel.send(ResetEvent)
}
