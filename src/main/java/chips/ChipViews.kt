/*
 * Wraps Material 3 assist chips for callers that pass the composer: each body is cast to a
 * (Composer, Int) function and run with 0 as changed, and neither chip reacts to a tap.
 */
package chips

import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import tasks.TaskInfo

object ChipViews {
    /** A chip whose label is [label] (a composable lambda). */
    @JvmStatic
    fun chip(label: Any, composer: Composer, changed: Int) {
        // A label that is not such a function throws here, before any chip is composed.
        @Suppress("UNCHECKED_CAST") val body = label as (Composer, Int) -> Unit
        (@Composable { AssistChip(onClick = {}, label = { body(androidx.compose.runtime.currentComposer, 0) }) }
            as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A task's chip: its title. */
    @JvmStatic
    fun taskChip(task: TaskInfo, composer: Composer, changed: Int) {
        (@Composable { AssistChip(onClick = {}, label = { Text(task.title) }) } as (Composer, Int) -> Unit)(composer, 0)
    }
}
