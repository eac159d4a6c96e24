package app.mediapicker

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Taking a photo to upload: a file is made for the camera and the camera is launched to fill it. */
@RunWith(RobolectricTestRunner::class)
class CameraUriLoaderTest {
    @Test
    fun cameraIsLaunchedWithTheNewImagesUri() = runBlocking {
        val launched = mutableListOf<Uri>()
        val camera = object : ActivityResultLauncher<Uri>() {
            override fun launch(input: Uri) { launched += input }
            override fun unregister() {}
        }
        val uri = mutableStateOf<Uri?>(null)
        CameraUriLoader(uri, RuntimeEnvironment.getApplication(), ManagedActivityResultLauncher<Uri, Boolean>(camera))(this)
        assertEquals(listOf(uri.value), launched)
        assertEquals("content", uri.value!!.scheme)
        assertTrue(uri.value!!.lastPathSegment!!.startsWith("imagine_camera_upload_"))
    }
}
