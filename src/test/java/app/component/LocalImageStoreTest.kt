/*
 * Checks that collecting the store's media observer changes registers exactly one content observer
 * on the external images URI. It also checks that cancelling the scope shared by the store and the
 * collector unregisters that observer, counted through Robolectric's shadow content resolver.
 */
package app.component

import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocalImageStoreTest {
    /** The gallery strip's watcher of the device's photos is let go with the image page's scope. */
    @Test
    fun thePhotoWatcherEndsWithThePagesScope() {
        val app = RuntimeEnvironment.getApplication()
        // Unconfined runs the launched collector at once on this thread, so the observer is
        // registered before the first count.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val store = LocalImageStore(app, scope)
        scope.launch { store.mediaObserver.changes.collect { store.load() } }
        fun observers() = shadowOf(app.contentResolver).getContentObservers(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).size
        assertEquals(1, observers())
        scope.cancel()
        assertEquals(0, observers())
    }
}
