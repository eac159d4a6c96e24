/*
 * Reads the editing flag from the repository and copies it into the view model's loading state.
 */
package app.history

import kotlinx.coroutines.flow.update

internal class EditingStateUpdater(
    private val repository: x1.c0_2,
    private val viewModel: HistoryComponent,
) {
    suspend operator fun invoke() {
        val isEditing = repository.a()

        viewModel.loadingState.update {
            it.copy(isEditing = isEditing)
        }
    }
}
