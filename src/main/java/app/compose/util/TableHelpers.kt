package app.compose.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/** A table: its header cells, then one row per entry of its rows (a row being a list of cells, or one cell). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object TableHelpers {
    @JvmStatic
    fun tableView(headers: List<*>, rows: List<*>, modifier: Modifier?, composer: Composer, changed: Int) =
        (@Composable {
            Column(modifier ?: Modifier) {
                Row { headers.forEach { Text(it.toString(), Modifier.weight(1f), fontWeight = FontWeight.Bold) } }
                rows.forEach { row ->
                    Row { ((row as? List<*>) ?: listOf(row)).forEach { Text(it.toString(), Modifier.weight(1f)) } }
                }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
}
