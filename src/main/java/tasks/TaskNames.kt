/*
 * Gives the task card's task and recurrence types local names, and turns a recurrence into an
 * English line naming its kind, its date or day, and its time.
 */
package tasks

import androidx.compose.runtime.Composer
import app.tasks2.Custom
import app.tasks2.Daily
import app.tasks2.GrokTaskRecurrence
import app.tasks2.Monthly
import app.tasks2.Once
import app.tasks2.Weekly

/** A task as the task card shows it. */
typealias Task = app.tasks2.GrokTask

typealias TaskRecurrence = GrokTaskRecurrence

/** A recurrence as the task card reads it ("Daily at 07:30"). */
object TaskRecurrences {
    /**
     * Indexed by dayOfWeek mod 7, so 0 and 7 both read Sunday.
     */
    private val weekdays = listOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")

    /**
     * A negative dayOfWeek gives a negative index and falls back to "week", so -1 reads "Every
     * week at …". Custom reads as "Yearly", and a null date is dropped for Once and Custom. The
     * composer is unused.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun describe(recurrence: TaskRecurrence, composer: Composer): String = when (recurrence) {
        is Once -> listOfNotNull("Once", recurrence.date).joinToString(" ") + " at ${recurrence.time}"
        is Daily -> "Daily at ${recurrence.time}"
        is Weekly -> "Every ${weekdays.getOrElse(recurrence.dayOfWeek % 7) { "week" }} at ${recurrence.time}"
        is Monthly -> "Monthly on day ${recurrence.dayOfMonth} at ${recurrence.time}"
        is Custom -> listOfNotNull("Yearly", recurrence.date).joinToString(" ") + " at ${recurrence.time}"
        else -> recurrence.toString()
    }
}
