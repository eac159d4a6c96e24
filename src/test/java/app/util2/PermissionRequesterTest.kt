/*
 * Exercises PermissionRequester, which asks for permissions on the activity that the component's
 * activity holder follows through lifecycle callbacks. Robolectric records the last permission
 * request an activity made. Each test answers that request by calling onRequestPermissionsResult
 * with the request's own code and names, then awaits the checker's result. The checker calls are
 * started UNDISPATCHED, so the request is issued before the next line inspects the activity.
 */
package app.util2

import ai.x.grok.GrokApplication
import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.activity.ComponentActivity
import app.di.AppComponent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionRequesterTest {
    private val app get() = RuntimeEnvironment.getApplication() as GrokApplication
    /**
     * The holder is registered while this property initialises, before the activity property below
     * is built, so it sees that activity's creation.
     */
    private val component = AppComponent(app).also { app.registerActivityLifecycleCallbacks(it.activityHolder) }
    private val checker = component.permissionCheckerProvider.get() as PermissionChecker
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).create()

    /**
     * Built only for its effect: the tests call this and drop the result before asking.
     */
    private fun requester() =
        PermissionRequester(component.activityHolder, checker, Dispatchers.Unconfined, component.permissionGateProvider.get())

    @Test
    fun aMissingPermissionIsAskedOnTheActivityAndItsAnswerReturned() = runBlocking {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        requester()
        val answer = async(start = CoroutineStart.UNDISPATCHED) { checker.requestPermission(AppPermission.RECORD_AUDIO) }
        val asked = shadowOf(activity.get()).lastRequestedPermission
        assertTrue(Manifest.permission.RECORD_AUDIO in asked.requestedPermissions)
        // Grants the one permission asked for, so the pending async call completes with true.
        activity.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(answer.await())
    }

    /** A second activity (as an account added from the system's settings opens) ending leaves the first, shown again, asking. */
    @Test
    fun aSecondActivityEndingLeavesTheFirstAsking() = runBlocking {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        component.permissionRequester()
        val second = Robolectric.buildActivity(ComponentActivity::class.java).create()
        component.permissionRequester()
        second.destroy()
        activity.start().resume()
        component.permissionRequester()
        val answer = async(start = CoroutineStart.UNDISPATCHED) { checker.requestPermission(AppPermission.RECORD_AUDIO) }
        // Runs the main looper's pending tasks before the activity's last request is read.
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(activity.get()).lastRequestedPermission
        assertTrue(Manifest.permission.RECORD_AUDIO in asked.requestedPermissions)
        activity.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(answer.await())
    }

    @Test
    fun onceTheActivityIsDestroyedNothingIsAskedAnymore() = runBlocking {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        requester()
        activity.destroy()
        // With the only tracked activity destroyed, the call returns false and the activity
        // records no request.
        assertFalse(checker.requestPermission(AppPermission.RECORD_AUDIO))
        assertTrue(shadowOf(activity.get()).lastRequestedPermission == null)
    }
}
