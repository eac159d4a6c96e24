/*
 * Two CredentialsRepository instances share one context. Fresh instances save a session and then
 * sign out, while store's authState changes only when refreshStore or syncStore is called on it.
 */
package app.auth2

import app.auth.Anonymous
import app.auth.CredentialsRepository
import app.auth.SignedIn
import auth.Session
import auth.SessionStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job: refreshing the auth state store picks up a session another writer saved. */
@RunWith(RobolectricTestRunner::class)
class RefreshStoreTest {
    @Test
    fun refreshReadsTheSavedSession() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val store = CredentialsRepository(context)
        CredentialsRepository(context).setSession(Session("s1", SessionStatus.Active))
        // The other instance's save is not seen yet: store still reads Anonymous.
        assertEquals(Anonymous, store.authState.value)
        refreshStore(store)
        assertEquals(SignedIn("s1"), store.authState.value)
        CredentialsRepository(context).signOut()
        // syncStore also picks up the sign-out the other instance wrote.
        syncStore(store)
        assertEquals(Anonymous, store.authState.value)
    }
}
