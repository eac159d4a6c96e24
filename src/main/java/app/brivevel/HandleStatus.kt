package app.brivevel

import app.navigation.ConversationsDeletedDestination
import app.settings.SoftDeleteAllConversationsAction
import result.Failure
import result.Success

suspend fun handleStatus(viewModel: BriveVelComponent) {
    val deletionResult = Mf.G_2.O(
        viewModel.repository.dispatcher,
        SoftDeleteAllConversationsAction(viewModel.repository, null)
    )

    // Failure sends only ErrorEvent; Success navigates first, then FieldFormatter is sent.
    when (deletionResult) {
        is Failure -> {
            viewModel.eventChannel.n(ErrorEvent)
            return
        }

        is Success -> viewModel.navigator.navigate(ConversationsDeletedDestination)
    }

    viewModel.eventChannel.n(FieldFormatter)
}
