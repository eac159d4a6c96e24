package y1

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tasks2.ErroredState
import app.tasks2.PendingState
import app.tasks2.TaskResultItem
import app.tasks2.g_2

// A task's detail list (UiDispatchFunction's last kind), written from its calls: l_2 its state (b_3 the results, c
// loading), b_2 the fixed items (a-c the schedule, prompt and results headers, d loading, e no results), o_2 the
// schedule (kind 0) and prompt (kind 1) rows, n_2 the actions row (kind 1).

class l_2(@JvmField val b_3: List<TaskResultItem>, @JvmField val c: Boolean)

@Composable
private fun Header(text: String) =
    Text(text, Modifier.fillMaxWidth().padding(16.dp, 12.dp), style = MaterialTheme.typography.titleSmall)

@Suppress("UNCHECKED_CAST")
private fun item(key: Int, content: @Composable () -> Unit): ComposableLambda =
    composableLambdaInstance(key, false, { _: LazyItemScope, composer: Composer, _: Int ->
        (content as (Composer, Int) -> Unit)(composer, 0)
    })

object b_2 {
    @JvmField val a: ComposableLambda = item(1101) { Header("Schedule") }
    @JvmField val b: ComposableLambda = item(1102) { Header("Prompt") }
    @JvmField val c: ComposableLambda = item(1103) { Header("Results") }
    @JvmField val d: ComposableLambda = item(1104) { CircularProgressIndicator(Modifier.padding(16.dp)) }
    @JvmField val e: ComposableLambda = item(1105) { Text("No results yet", Modifier.padding(16.dp)) }
}

/** The schedule (kind 0) or the prompt (kind 1) of [host]. */
class o_2(@JvmField val kind: Int, @JvmField val host: g_2) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val text = if (kind == 0) host.schedule else host.prompt
        ((@Composable { Text(text, Modifier.fillMaxWidth().padding(16.dp, 8.dp)) }) as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The actions row (kind 1): a divider under the task's fields while [state] holds its detail. */
@Suppress("UNUSED_PARAMETER")
class n_2(@JvmField val viewModel: Any?, @JvmField val state: MutableState<Any?>, @JvmField val kind: Int) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        ((@Composable { HorizontalDivider() }) as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** A result row: its title and status. */
@Composable
fun TaskResultRow(result: TaskResultItem) {
    val status = when (val s = result.status) {
        PendingState -> "Pending"
        is ErroredState -> s.message
        else -> "Done"
    }
    Text("${result.title} · $status", Modifier.fillMaxWidth().padding(16.dp, 8.dp))
}
