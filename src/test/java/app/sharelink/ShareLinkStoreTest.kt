/*
 * Checks that a share link can't be revoked before the store has any list to revoke it from. The
 * store is built on Dispatchers.Main, and the test never drains Robolectric's paused main looper,
 * so its first listing never runs and its state stays Loading.
 */
package app.sharelink

import app.core.AppContext
import com.squareup.wire.GrpcClient
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import pellevo.GrpcChatClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Failure
import result.Success

/** Revoking a share link from settings. */
@RunWith(RobolectricTestRunner::class)
class ShareLinkStoreTest {

    @Test
    fun revokingBeforeTheListIsShownFailsWithoutCallingTheBackend() = runBlocking {
        // On the paused main looper the store's first listing has not run yet.
        val store = ShareLinkStore(AppContext(GrpcChatClient(GrpcClient.Builder().client(OkHttpClient()).baseUrl("https://api.example/").build())), Dispatchers.Main)
        var revoked = false
        // The lambda is the revoke action, and it records whether it was called.
        val result = store.removeShareLink("link-1") {
            revoked = true
            Success(CardModel("link-1", "A chat", "https://share.example/link-1"))
        }
        assertTrue(result is Failure)
        // The store refuses with "Not in data state" without calling the action, and its state is
        // still Loading.
        assertEquals("Not in data state", (result as Failure).throwable.message)
        assertFalse(revoked)
        assertEquals(ShareLinkModuleState.Loading, store.uiState.value)
        // onDestroy is called so the store's work doesn't outlive the test.
        store.onDestroy()
    }
}
