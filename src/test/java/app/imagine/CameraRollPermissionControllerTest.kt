package app.imagine

import ai.x.grok.GrokApplication
import android.content.Intent
import android.provider.Settings
import androidx.activity.ComponentActivity
import app.di.AppComponent
import app.feedback.SatisfactionReporter
import app.lifecycle.AppStateTracker
import app.util2.PermissionChecker
import app.util2.PermissionRequester
import app.video.model.CameraRollAction
import app.video.model.GalleryPermission
import app.video.model.MediaPickerEvent
import app.video.model.RequestPermission
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The camera-roll gate: it reads the gallery grant, asks for it, and opens settings through the program's requester. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CameraRollPermissionControllerTest {
    private val app get() = RuntimeEnvironment.getApplication() as GrokApplication
    private val component = AppComponent(app).also { app.registerActivityLifecycleCallbacks(it.activityHolder) }
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).create()
    private val requester = PermissionRequester(
        component.activityHolder, component.permissionCheckerProvider.get() as PermissionChecker,
        Dispatchers.Unconfined, component.permissionGateProvider.get(),
    )
    private val reporter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SatisfactionReporter::class.java)) { _, _, _ -> null } as SatisfactionReporter
    private val controller = CameraRollPermissionController(
        AppStateTracker(), app, requester, reporter, CoroutineScope(Dispatchers.Unconfined),
    ).also { it.initialized.set(true) }

    @Test
    fun continueAsksForTheGalleryPermissionsAndRefreshWithoutThemShowsTheDialog() = runBlocking {
        shadowOf(app).denyPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
        val asked = async(start = CoroutineStart.UNDISPATCHED) { controller.eventFlow.first() }
        controller.handleGateAction(CameraRollAction.Continue)
        assertEquals(RequestPermission(listOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")), asked.await() as MediaPickerEvent)

        controller.handleGateAction(CameraRollAction.Refresh)
        assertEquals(GalleryPermission.DENIED, controller.stateFlow.value.permissionState.galleryPermission)
        assertTrue(controller.stateFlow.value.permissionState.showCustomDialog)

        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
        controller.handleGateAction(CameraRollAction.Refresh)
        assertEquals(GalleryPermission.LIMITED, controller.stateFlow.value.permissionState.galleryPermission)
    }

    @Test
    fun openSettingsOpensTheAppsDetailsPage() = runBlocking {
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(android.net.Uri.fromParts("package", app.packageName, null)),
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "settings"; name = "Details" } },
        )
        controller.handleGateAction(CameraRollAction.OpenSettings)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity.get()).nextStartedActivity?.action)
    }
}
