package imageedit

import app.video.model.ImageEditState
import imagine.ImageEditNetworkService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The image edit in progress, shared by the screens of the session, and the backend access the edits go through. */
class ImageEditRepository(state: MutableStateFlow<ImageEditState?>, val networkService: ImageEditNetworkService) {
    val editState: StateFlow<ImageEditState?> = state.asStateFlow()
}
