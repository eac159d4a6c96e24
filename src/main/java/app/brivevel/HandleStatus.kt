/*
 * Deletes all conversations through the component's repository, then reports the outcome through
 * its navigator and event channel. The repository call is awaited before anything is sent, so
 * every event follows a finished deletion attempt.
 */
package app.brivevel

import app.brivevel.BriveVel.Event.ConversationsDeletedEvent
import app.brivevel.BriveVel.Event.ErrorEvent
import app.navigation.ConversationsDeletedDestination
import result.Failure
import result.Success

internal suspend fun handleStatus(viewModel: BriveVelComponent) {
    val deletionResult = viewModel.repository.deleteAllConversations()

    // Failure sends only ErrorEvent; Success navigates first, then ConversationsDeletedEvent is sent.
    when (deletionResult) {
        is Failure -> {
            viewModel.eventChannel.send(ErrorEvent)
            return
        }

        is Success -> viewModel.navigator.navigate(ConversationsDeletedDestination)
    }

    viewModel.eventChannel.send(ConversationsDeletedEvent)
}
