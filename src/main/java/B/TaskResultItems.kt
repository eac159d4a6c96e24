package B

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.tasks2.TaskResultItem

/** items(list)'s content (UiDispatchFunction's last kind, kind 4): the task's result at an index ([b] the view model). */
class e_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val result = (a as List<TaskResultItem>)[index]
        ((@Composable { y1.TaskResultRow(result) }) as (Composer, Int) -> Unit)(composer, 0)
    }
}
