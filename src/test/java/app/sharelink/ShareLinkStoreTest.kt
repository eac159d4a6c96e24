package app.sharelink

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.Failure
import result.Success

/** Revoking a share link from settings. */
@RunWith(RobolectricTestRunner::class)
class ShareLinkStoreTest {

    @Test
    fun revokingBeforeTheListIsShownFailsWithoutCallingTheBackend() = runBlocking {
        val store = ShareLinkStore(RuntimeEnvironment.getApplication(), Dispatchers.Unconfined)
        var revoked = false
        val result = store.removeShareLink("link-1") {
            revoked = true
            Success(CardModel("link-1", "A chat", "https://share.example/link-1"))
        }
        assertTrue(result is Failure)
        assertEquals("Not in data state", (result as Failure).throwable.message)
        assertFalse(revoked)
        assertEquals(ShareLinkModuleState.Loading, store.uiState.value)
        store.onDestroy()
    }
}
