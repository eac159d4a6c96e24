/*
 * Checks TaskMapper's rules for turning a scheduled task and its results into a displayable task.
 * It also checks that an open task's Info survives a JSON round trip through InfoSerializer, and
 * that GrokHelpers.invokeGrokGrpc lets an exception thrown by its block escape. The task and
 * result helpers fix every field the assertions don't vary, so the cases differ only in id,
 * cadence, status and time.
 */
package app.tasks

import app.grok.Info
import app.grok.InfoSerializer
import app.grok.util.GrokHelpers
import app.feedback.SatisfactionReporter
import app.tasks2.Completed
import app.tasks2.Daily
import app.tasks2.Failed
import app.tasks2.Once
import app.tasks2.Scheduled
import java.lang.reflect.Proxy
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import mapping.TaskMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import pellevo_v2.TaskCadence
import pellevo_v2.TaskResult
import pellevo_v2.TaskResultStatus
import pellevo_v2.TaskSchedule
import pellevo_v2.TaskWithSchedule

class TaskRulesTest {
    private fun task(id: String, cadence: TaskCadence, archived: Boolean = false) =
        TaskWithSchedule(id, "t", "d", TaskSchedule(cadence, "08:00", "Jan 5, 2026"), archived = archived)

    /**
     * The timestamp is also the result id's suffix, so each result in one list needs a distinct
     * at.
     */
    private fun result(taskId: String, status: TaskResultStatus, at: Long, error: String = "") =
        TaskResult("r$at", taskId, null, status, error, "c", Instant.ofEpochMilli(at))

    @Test
    fun statusComesFromTheTasksNewestUnreadResult() {
        val results = listOf(
            result("a", TaskResultStatus.TASK_RESULT_SUCCESS, 1),
            result("a", TaskResultStatus.TASK_RESULT_ERROR, 2, "quota"),
            result("b", TaskResultStatus.TASK_RESULT_SUCCESS, 3),
        )
        val daily = TaskMapper.toGrokTask(task("a", TaskCadence.TASK_CADENCE_ONCE_DAILY), results)!!
        // Task a's newest result, at 2, is the error, so its message becomes the Failed status
        // even though an earlier run succeeded.
        assertEquals(Failed("quota"), daily.status)
        // Both of a's results count toward this, and b's result does not.
        assertEquals(2, daily.unreadResults)
        assertEquals(Completed, TaskMapper.toGrokTask(task("b", TaskCadence.TASK_CADENCE_ONCE), results)!!.status)
        // Task c has no results of its own, so its status falls back to its own schedule's time.
        assertEquals(Scheduled(Daily("08:00")), TaskMapper.toGrokTask(task("c", TaskCadence.TASK_CADENCE_ONCE_DAILY), results)!!.status)
        // A task with no cadence can't be shown and is dropped.
        assertNull(TaskMapper.toGrokTask(task("d", TaskCadence.TASK_CADENCE_UNSPECIFIED), results))
    }

    @Test
    fun theOpenTaskSurvivesASavedState() {
        val open = Info(TaskMapper.toGrokTask(task("a", TaskCadence.TASK_CADENCE_ONCE), emptyList())!!)
        assertEquals(Once("Jan 5, 2026", "08:00"), open.task.recurrence)
        assertEquals(open, Json.decodeFromString(InfoSerializer, Json.encodeToString(InfoSerializer, open)))
    }

    @Test(expected = IllegalStateException::class)
    fun aFaultOutsideTheTransportIsNotTurnedIntoAFailure() {
        // Every call on this proxy returns null; it exists only to fill the reporter parameter.
        val reporter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SatisfactionReporter::class.java)) { _, _, _ -> null } as SatisfactionReporter
        runBlocking { GrokHelpers.invokeGrokGrpc(Unit, Dispatchers.IO, reporter, "x") { error("bug") } }
    }
}
