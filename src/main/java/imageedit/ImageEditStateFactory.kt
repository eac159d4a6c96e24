package imageedit

import app.video.model.ImageEditState
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The user's image edit in progress, one for the session (none at first). */
class ImageEditStateFactory(private val coroutineScope: Provider<CoroutineScope>) : Provider<MutableStateFlow<ImageEditState?>> {
    override fun get(): MutableStateFlow<ImageEditState?> = MutableStateFlow(null)
}
