/*
 * Builds an ImageEditRepository around the session's edit-state flow and network service on each
 * get.
 */
package imageedit

import app.feedback.SatisfactionReporter
import app.video.model.ImageEditState
import imagine.ImageEditNetworkService
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class ImageEditRepositoryFactory(
    private val coroutineScope: Provider<CoroutineScope>,
    private val imageEditState: Provider<MutableStateFlow<ImageEditState?>>,
    private val imageEditNetworkService: Provider<ImageEditNetworkService>,
    private val grokAnalytics: Provider<SatisfactionReporter>,
) : Provider<ImageEditRepository> {
    /**
     * The repository exposes the flow read-only, so edits can only be written through whoever
     * holds the MutableStateFlow the provider returns.
     */
    override fun get(): ImageEditRepository = ImageEditRepository(imageEditState.get(), imageEditNetworkService.get())
}
