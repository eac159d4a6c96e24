/*
 * Requests the write-external-storage permission through the navigator. Only if the result's a()
 * returns true does it set the request key to true in the view model state.
 */
package app.history

internal class RequestStoragePermissionJob(
    private val viewModel: HistoryComponent,
    private val request: PermissionRequest,
) {
    suspend operator fun invoke() {
        val result = viewModel.navigator.d(
            cf.r_2.b0(
                arrayOf(
                    Gc.A_2.WRITE_EXTERNAL_STORAGE,
                ),
            ),
            null,
        )

        if (result.a()) {
            viewModel.state.c(request.key, true)
        }
    }
}
