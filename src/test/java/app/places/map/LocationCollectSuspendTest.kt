package app.places.map

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The places sheet's list position selects the map marker at the same position. */
class LocationCollectSuspendTest {
    private val markers = linkedMapOf("cafe" to LatLng(1.0, 2.0), "museum" to LatLng(3.0, 4.0))

    @Suppress("UNCHECKED_CAST")
    private fun selectedFor(firstVisible: Int): String? = runBlocking {
        val selected = mutableStateOf<String?>(null)
        val job = launch(block = LocationCollectSuspend(LazyListState(firstVisible), markers, selected, null) as suspend CoroutineScope.() -> Unit)
        repeat(5) { yield() }
        job.cancel()
        selected.value
    }

    @Test
    fun firstVisiblePlaceIsSelected() {
        assertEquals("museum", selectedFor(1))
        // An index past the last marker leaves the selection alone.
        assertNull(selectedFor(2))
    }
}
