/*
 * Drives the home-screen widget the way a launcher would: it binds widget id 7 to WidgetReceiver,
 * gives it size options, and sends the update broadcast so the receiver opens a Glance session for
 * that id. The session's scene is rendered to target/screen-widget.png, and its Imagine entry is
 * tapped. The activity intent this produces is then started, to check that it lands on the image
 * feed page. The bound id, the broadcast's ids and the session lookup all use the same id, so they
 * must agree.
 */
package app.ui2

import ai.x.grok.GrokApplication
import ai.x.grok.main.GrokActivity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import app.grok.home.ImageFeedChild
import app.root.MainChild
import com.arkivanov.decompose.router.pages.ChildPages
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowLooper
import chat.card.signIn

/** The home-screen widget, updated through its receiver as the host does: it draws its entries, and tapping one opens the app on its link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xxhdpi")
class WidgetStartTest {
    @Test
    fun tappingTheImagineEntryOpensTheImageFeed() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        signIn()
        val manager = AppWidgetManager.getInstance(app)
        shadowOf(manager).bindAppWidgetId(7, ComponentName(app, WidgetReceiver::class.java))
        // These option sizes are in dp, as AppWidgetManager defines them.
        manager.updateAppWidgetOptions(7, Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 160)
        })
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(ComponentName(app, WidgetReceiver::class.java))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7)))
        // Runs the queued broadcast and the receiver's update on the main looper, so the session
        // exists before getValue, which throws if id 7 has none.
        ShadowLooper.idleMainLooper()

        val scene = GlanceAppWidgetReceiver.sessions.getValue(7).scene
        File("target/screen-widget.png").writeBytes(scene.render(0).encodeToData()!!.bytes)
        val nodes = scene.semanticsOwners.flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }
        // first throws if no merged node carries exactly this single content description.
        val imagine = nodes.first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Imagine") }
        // A press followed by a release at the same point makes one tap at the entry's centre.
        scene.sendPointerEvent(PointerEventType.Press, imagine.boundsInRoot.center)
        scene.sendPointerEvent(PointerEventType.Release, imagine.boundsInRoot.center)

        // The tap only records the intent it starts; the test checks it and then launches it by
        // hand.
        val started = shadowOf(app).nextStartedActivity
        assertEquals("https://assistant.example/imagine?source=widget", started.dataString)
        assertEquals(GrokActivity::class.java.name, app.packageManager.resolveActivity(started, 0)!!.activityInfo.name)
        val activity = ShadowInstrumentation.getInstrumentation().startActivitySync(started) as GrokActivity
        val pages = (activity.root.stack.value.active.instance as MainChild).component.pager.pagerState.value as ChildPages<*, *>
        assertTrue(pages.items[pages.selectedIndex].instance is ImageFeedChild)
    }
}
