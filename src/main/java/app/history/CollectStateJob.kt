/*
 * Suspends forever collecting the media controller's flow; the Nothing return type means it never
 * returns normally.
 */
package app.history

internal class CollectStateJob(
    private val viewModel: HistoryComponent,
) {
    suspend operator fun invoke(): Nothing {
        viewModel.mediaController.h.x.collect(G0.P_2(17, viewModel))
    }
}
