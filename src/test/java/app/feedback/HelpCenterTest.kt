package app.feedback

import app.auth.SignedIn
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The help center sets Intercom up for the signed-in session before it opens Home. */
@RunWith(RobolectricTestRunner::class)
class HelpCenterTest {
    @Test
    fun presentHomeLogsTheSessionInAndOpensHome() = runBlocking {
        val helpCenter = DataPoint(RuntimeEnvironment.getApplication(), this, "key", "app")
        helpCenter.presentHome(SignedIn("session-1")).join()
        assertEquals("session-1", Intercom.client().user?.userId)
        assertEquals(IntercomSpace.Home, Intercom.client().presentedSpace)
    }
}
