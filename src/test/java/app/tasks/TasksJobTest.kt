/*
 * Runs TaskSource against a StandInBackend over gRPC. Each test points GrpcEndpoint.PROPERTY at
 * the freshly started backend, builds the app component and a TaskSource on it, and then checks
 * what a TaskOverlayComponent loads back. Creation is awaited before any page is built, so the
 * page's first Loaded state already holds the new task. stop() clears the property so later tests
 * in the same JVM don't inherit a dead endpoint.
 */
package app.tasks

import ai.x.grok.GrokApplication
import app.callbacks.OverlayCallbacks
import app.di.AppComponent
import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import app.grpc.providers.GrpcEndpoint
import app.task.overlay.TaskOverlayComponent
import app.task.overlay.TaskOverlayState
import app.task.overlay.details.TaskDetailsOverlayFactory
import app.task.page.TaskPage
import app.tasks2.GrokTaskModelMode
import app.tasks2.ScheduleState
import app.tasks2.TaskSettings
import app.tasks2.TaskSettingsMode
import app.tasks2.Weekly
import app.tasks2.WeeklySchedule
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import java.lang.reflect.Proxy
import java.util.Locale
import javax.inject.Provider
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.Failure
import result.Success
import standin.StandInBackend

/** Scheduled tasks' calls against the stand-in backend: a task's schedule and mode go out and come back as asked; failures. */
@RunWith(RobolectricTestRunner::class)
class TasksJobTest {
    private val backend = StandInBackend()
    private val reporter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SatisfactionReporter::class.java)) { _, _, _ -> null } as SatisfactionReporter
    private lateinit var tasks: TaskSource

    @Before
    fun start() {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val component = AppComponent(RuntimeEnvironment.getApplication() as GrokApplication)
        // The Provider defers reading the gRPC client from the component until GrpcService asks
        // for it.
        tasks = TaskSource(GrpcService(Provider { component.grpcClientProvider.get() }), Dispatchers.IO, reporter)
    }

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    private fun page(page: TaskPage, main: CoroutineContext, onClose: () -> Unit = {}) = TaskOverlayComponent(
        DefaultComponentContext(LifecycleRegistry()), page, OverlayCallbacks(onClose, {}), tasks, main, TaskDetailsOverlayFactory(tasks, main),
    )

    /**
     * Suspends until state emits a Loaded value; the cast can't fail because the predicate in
     * first already checked the type.
     */
    private suspend fun TaskOverlayComponent.loaded(): TaskOverlayState =
        (state.first { it is ScheduleState.Loaded } as ScheduleState.Loaded).value

    @Test
    fun aWeeklyDeepTaskIsCreatedAndListedAsItWasAsked() = runBlocking {
        // Nine hours and five minutes should come back zero-padded as 09:05.
        val schedule = WeeklySchedule(DayOfWeek.SUNDAY, LocalTime(9, 5))
        // Made on a phone whose language writes its own digits: the time still goes out in ASCII.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("ar-EG"))
        // The finally restores the default locale even when the assertion fails, so later tests
        // run in their usual locale.
        try {
            assertEquals(Success(Unit), tasks.createTask("Weekly digest", "Sum up my week", schedule, TaskSettings(true, true, TaskSettingsMode.DEEP)))
        } finally {
            Locale.setDefault(locale)
        }

        // The runBlocking event loop serves as the component's main context, so its loading runs
        // on this test thread between suspensions. single() also checks that exactly one task is
        // listed.
        val task = page(TaskPage.ActiveUserTasks, coroutineContext[ContinuationInterceptor]!!).loaded().tasks.single()
        // Sunday, the last weekday, goes out as 0; DEEP asks for deep search.
        assertEquals(Weekly(0, "09:05"), task.recurrence)
        assertEquals(GrokTaskModelMode.DEEPSEARCH, task.modelMode)
    }

    @Test
    fun aFailedCallBecomesFailureAndAFailedLoadShowsEmpty() = runBlocking {
        // An unknown id is returned as a Failure value, not thrown, and its throwable keeps the
        // gRPC status the backend sent.
        val missing = tasks.getTaskResults("no-such-task", 0) as Failure
        assertEquals(GrpcStatus.NOT_FOUND, (missing.throwable as GrpcException).grpcStatus)
        assertEquals(Failure::class, tasks.archiveTask("no-such-task")::class)

        // With the backend down, the page's load fails, and the first state after Loading must be
        // Empty with both fields null.
        backend.stop()
        val main = coroutineContext[ContinuationInterceptor]!!
        val list = page(TaskPage.ActiveUserTasks, main)
        assertEquals(ScheduleState.Empty(null, null), list.state.first { it !is ScheduleState.Loading })
    }
}
