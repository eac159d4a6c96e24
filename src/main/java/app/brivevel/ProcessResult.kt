package app.brivevel

import app.settings.SoftDeleteUserAction
import result.Failure
import result.Success

suspend fun processResult(viewModel: BriveVelComponent) {
    val deletionResult = Mf.G_2.O(
        viewModel.repository.dispatcher,
        SoftDeleteUserAction(viewModel.repository, null)
    )

    // Failure sends ErrorEvent and stops; UserDeletedEvent is sent only after Success.
    when (deletionResult) {
        is Failure -> {
            viewModel.eventChannel.n(ErrorEvent)
            return
        }

        is Success -> {
            viewModel.featureConfig.c(null)
        }
    }

    viewModel.eventChannel.n(UserDeletedEvent)
}
