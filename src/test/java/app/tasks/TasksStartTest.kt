package app.tasks

import ai.x.grok.GrokApplication
import ai.x.grok.main.GrokActivity
import android.content.Intent
import android.os.Bundle
import app.task.page.TaskPage
import app.tasks2.TaskSettings
import app.tasks2.TaskSettingsMode
import app.tasks2.WeeklySchedule
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalTime
import org.robolectric.Robolectric
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import app.di.AppComponent
import app.grpc.providers.GrpcEndpoint
import app.home.ChatHomeChild
import app.menu.HomePageChild
import app.menu.MediaPageChild
import app.root.MainChild
import app.root.MenuChild
import app.task.overlay.TaskOverlayContract
import app.task.overlay.TaskOverlayState
import app.tasks2.Archived
import app.tasks2.ErroredState
import app.tasks2.Failed
import app.tasks2.Daily
import app.tasks2.ScheduleState
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import result.Success
import pellevo_v2.TaskResult
import pellevo_v2.TaskResultStatus
import standin.StandInBackend
import chat.card.signIn
import chat.card.launchApp
import chat.card.screen
import chat.card.find
import chat.card.click
import chat.card.untilValue
import chat.card.until
import chat.card.waitFor

/**
 * From a signed-in start the menu's tasks page opens its create form from the drawn new-task action
 * (target/screen-task-form.png); the task saved there is listed (drawn: target/screen-tasks.png) with its failed run's message, a
 * tap on it opens its details, and it is archived; the drawn Archived tab then lists it, its results are read, and its details offer no Archive.
 */
@RunWith(RobolectricTestRunner::class)
class TasksStartTest {
    private val backend = StandInBackend()

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    @Test
    fun theMenusTasksPageListsArchivesAndShowsResults() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        signIn()
        val source = app.component<AppComponent>().taskSourceProvider.get()
        val activity = launchApp()
        ((activity.root.stack.value.active.instance as MainChild).component.stack.value.active.instance as ChatHomeChild).component.callbacks.root()
        val menu = (activity.root.stack.value.active.instance as MenuChild).component
        // The menu's home page opens the tasks.
        activity.screen.waitFor("Tasks").click()
        val tasks = (menu.stack.value.active.instance as MediaPageChild).component
        fun page() = tasks.pages!!.value.let { it.items[it.selectedIndex].instance!! }
        val content = activity.screen

        // The drawn new-task action opens the create form (ResolvedPromptState kind 1); the task saved there reaches the backend.
        val active = page()
        active.loaded { true }
        untilValue { content.find("+") }.click()
        untilValue { content.find("Title") }.type("Morning news")
        // Without a prompt the form can't be saved: its Save is drawn disabled.
        assertTrue(SemanticsProperties.Disabled in content.find("Save")!!.config)
        content.find("Prompt")!!.type("Sum up the news")
        // The time typed key by key, a frame drawn after each.
        content.find("Time (HH:mm)")!!.type("")
        for (key in "07:30") content.find("Time (HH:mm)")!!.config[SemanticsActions.InsertTextAtCursor].action!!.invoke(AnnotatedString("$key"))
        File("target/screen-task-form.png").writeBytes(content.capturePng())
        content.find("Save")!!.click()
        val created = active.loaded { it.tasks.isNotEmpty() }.tasks.single()
        assertEquals(listOf("Morning news" to "Sum up the news"), (source.getUserTasks() as Success).value.map { it.title to it.description })
        assertEquals(Daily("07:30"), created.recurrence)
        // A failed run of the task (as the backend's scheduler records it): the list, loaded again as a tab is chosen, shows its message.
        backend.taskResults += TaskResult("run-1", created.id, status = TaskResultStatus.TASK_RESULT_ERROR, error = "No news today")
        untilValue { content.find("Archived") }.click()
        untilValue { content.find("Active") }.click()
        untilValue { content.find("No news today") }
        val task = active.loaded { it.tasks.singleOrNull()?.status is Failed }.tasks.single()
        // The menu draws the tasks page; a tap on the drawn task opens its details.
        val row = untilValue { content.find("Morning news") }
        File("target/screen-tasks.png").writeBytes(content.capturePng())
        row.click()
        assertEquals(task, active.router.slot.value.child?.instance)
        // The opened task's Archive archives it.
        content.waitFor("Archive").click()
        active.loaded { it.tasks.isEmpty() }

        // The drawn Archived tab shows the archived list.
        untilValue { content.find("Archived") }.click()
        val archived = page().loaded { it.tasks.isNotEmpty() }.tasks.single()
        assertEquals(task.id to Archived, archived.id to archived.status)
        assertEquals(ErroredState("No news today"), (source.getTaskResults(task.id, 0) as Success).value.results.single().status)
        // The archived task's details offer no Archive (frames a second apart let the pager reach the tab).
        for (second in 1..3) content.capturePng(second * 1_000_000_000L)
        untilValue { content.find("Morning news") }.click()
        until { page().router.slot.value.child != null }
        for (second in 4..5) content.capturePng(second * 1_000_000_000L)
        assertNull(content.find("Archive"))
    }

    /** A task open in its details, from the tasks page's archived list, is open there again in the activity that the system makes for a process it killed. */
    @Test
    fun anOpenTaskIsOpenAgainAfterTheProcessDied() = runBlocking<Unit> {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        signIn()
        val source = (RuntimeEnvironment.getApplication() as GrokApplication).component<AppComponent>().taskSourceProvider.get()
        source.createTask("Weekly digest", "Sum up my week", WeeklySchedule(DayOfWeek.SUNDAY, LocalTime(9, 5)), TaskSettings(true, true, TaskSettingsMode.DEEP))
        fun GrokActivity.tasks() = ((root.stack.value.active.instance as MenuChild).component.stack.value.active.instance as MediaPageChild).component
        fun GrokActivity.page() = tasks().pages!!.value.let { it.items[it.selectedIndex].instance!! }
        val first = Robolectric.buildActivity(GrokActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        ((first.get().root.stack.value.active.instance as MainChild).component.stack.value.active.instance as ChatHomeChild).component.callbacks.root()
        ((first.get().root.stack.value.active.instance as MenuChild).component.stack.value.active.instance as HomePageChild).component.actions.openMedia()
        val task = first.get().page().loaded { it.tasks.isNotEmpty() }.tasks.single()
        first.get().page().router.onArchive(task)
        first.get().page().loaded { it.tasks.isEmpty() }
        first.get().tasks().onPageSelected(1)
        first.get().page().onTaskClick(first.get().page().loaded { it.tasks.isNotEmpty() }.tasks.single())
        val saved = Bundle()
        first.pause().stop().saveInstanceState(saved).destroy()

        val restored = Robolectric.buildActivity(GrokActivity::class.java, Intent(Intent.ACTION_MAIN)).setup(saved).get()
        assertEquals(TaskPage.InactiveUserTasks, restored.tasks().pages!!.value.let { it.items[it.selectedIndex].configuration })
        assertEquals(task.id, restored.page().router.slot.value.child?.instance?.id)
    }

    /** Puts [text] in the drawn field in place of what it holds. */
    private fun SemanticsNode.type(text: String) = config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    /** Runs the main looper until the list is loaded and passes [test]. */
    private suspend fun TaskOverlayContract.loaded(test: (TaskOverlayState) -> Boolean): TaskOverlayState = withTimeoutOrNull(30_000) {
        var found: TaskOverlayState? = null
        while (found == null) {
            ShadowLooper.idleMainLooper()
            found = (state.value as? ScheduleState.Loaded)?.value?.takeIf(test)
            if (found == null) delay(20)
        }
        found
    } ?: throw AssertionError("not loaded: ${state.value}")
}
