/*
 * Waits until the activity's lifecycle reaches STARTED, then shows the dialog on the manager's
 * dispatcher.
 */
package app.feedback

import android.app.AlertDialog
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** Shows the survey [dialog] once the activity is started again. */
internal class PendingSurveyTask(
    private val manager: SatisfactionSurveyManager,
    private val dialog: AlertDialog,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.activity.lifecycle.currentStateFlow.first { it.isAtLeast(Lifecycle.State.STARTED) }
        withContext(manager.dispatcher) {
            // The activity is checked again after the dispatcher switch, because it may have
            // stopped meanwhile.
            if (manager.isActivityStarted()) dialog.show()
        }
    }
}
