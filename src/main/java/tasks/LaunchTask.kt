package tasks

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Opens [launcher] on a new file for its result (app/ui/compose/StateUpdateAction.kt kind 5): the file's URI is kept
 * in [uriRef] first, so the result can be read from it. Guess: the camera's photo, a new file in the app's cache.
 */
class LaunchTask(
    private val uriRef: MutableState<*>,
    private val context: Context,
    private val launcher: results.ResultLauncher,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val file = File.createTempFile("capture", ".jpg", context.cacheDir)
        val uri = Uri.fromFile(file)
        (uriRef as MutableState<Any?>).value = uri
        launcher.launch(uri)
    }
}
