package tables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import cards.TableRow
import placeholders.PlaceholderModel

object TableViews {
    /** A table: the column titles in bold over one row of cells each, the columns sharing the width. */
    @JvmStatic
    fun table(columns: List<String>, rows: List<TableRow>, modifier: Modifier?, composer: Composer, changed: Int) {
        (@Composable {
            Column(modifier ?: Modifier) {
                Row(Modifier.fillMaxWidth()) { columns.forEach { Text(it, Modifier.weight(1f), fontWeight = FontWeight.Bold) } }
                rows.forEach { row -> Row(Modifier.fillMaxWidth()) { row.cells.forEach { Text(it, Modifier.weight(1f)) } } }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A placeholder's text where a table will be. */
    @JvmStatic
    fun placeholder(model: PlaceholderModel, composer: Composer, changed: Int) {
        (@Composable { Text(model.text) } as (Composer, Int) -> Unit)(composer, 0)
    }
}
