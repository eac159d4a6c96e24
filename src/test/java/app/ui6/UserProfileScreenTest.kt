/*
 * Drives the profile component with events on an unconfined scope, so coroutines it launches start
 * at once on the test thread. The save callback records each profile it receives and returns true,
 * and the back callback counts its calls. One test expects an edited, loaded profile to be saved
 * once and then one back. The other expects events sent before loading ends on Empty to leave the
 * state Empty and save nothing.
 */
package app.ui6

import app.profile.ProfileState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserProfileScreenTest {
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val saved = mutableListOf<ProfileState.Loaded>()
    private var backs = 0

    private fun component(load: suspend () -> ProfileState) =
        DefaultUserProfileComponent(scope, load, { saved += it; true }, { backs++ })

    @Test
    fun saveSendsTheEditedProfileThenGoesBack() {
        val component = component { ProfileState.Loaded("Ada", "", null, null) }
        component.sendEvent(UserProfileComponent.Event.PrimaryChanged("Ada L."))
        component.sendEvent(UserProfileComponent.Event.BirthDateChanged(Instant.fromEpochMilliseconds(0)))
        component.sendEvent(SaveClicked)
        assertEquals(listOf(ProfileState.Loaded("Ada L.", "", Instant.fromEpochMilliseconds(0), null)), saved)
        assertEquals(1, backs)
    }

    @Test
    fun nothingIsSavedBeforeTheProfileLoads() {
        val component = component { ProfileState.Empty }
        component.sendEvent(UserProfileComponent.Event.PrimaryChanged("x"))
        component.sendEvent(SaveClicked)
        assertEquals(ProfileState.Empty, component.state.value)
        assertTrue(saved.isEmpty())
    }
}
