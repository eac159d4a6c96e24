/*
 * Creates a camera image URI on the IO dispatcher, stores it in the shared URI state, then starts
 * the camera launcher with that URI.
 */
package app.mediapicker

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.media.createCameraImageUri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CameraUriLoader(
    private val uriState: MutableState<Uri?>,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Uri, Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        uriState.value = withContext(Dispatchers.IO) {
            createCameraImageUri(context, "imagine_camera_upload")
        }
        val value = uriState.value
        // A null URI leaves the state null and skips the launch, so no camera request starts.
        if (value != null) {
            launcher.launch(value)
        }
    }
}
