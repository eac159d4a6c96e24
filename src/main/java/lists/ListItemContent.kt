package lists

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A list's item content (item scope, index, composer, changed); kind 3 (MultiActionLambda kind 10): the item's text,
 * in bold when it is the one [selection] holds. Guess: no file shows more of the row.
 */
class ListItemContent(@JvmField val kind: Int, @JvmField val items: List<*>, @JvmField val selection: State<*>) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[index as Int]
        (@Composable {
            Text(
                item.toString(),
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                fontWeight = if (selection.value == item) FontWeight.Bold else null,
            )
        } as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
