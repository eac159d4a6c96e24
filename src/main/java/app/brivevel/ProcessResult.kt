/*
 * Deletes the account through the component's repository. A failure sends only ErrorEvent. A
 * success calls signOut on featureConfig and then sends UserDeletedEvent.
 */
package app.brivevel

import app.brivevel.BriveVel.Event.ErrorEvent
import app.brivevel.BriveVel.Event.UserDeletedEvent
import result.Failure
import result.Success

internal suspend fun processResult(viewModel: BriveVelComponent) {
    val deletionResult = viewModel.repository.deleteAccount()

    when (deletionResult) {
        is Failure -> {
            viewModel.eventChannel.send(ErrorEvent)
            // Returning here keeps a failed deletion from ever sending UserDeletedEvent.
            return
        }

        is Success -> {
            viewModel.featureConfig.signOut()
        }
    }

    viewModel.eventChannel.send(UserDeletedEvent)
}
