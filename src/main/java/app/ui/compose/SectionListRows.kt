package app.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A section's title as a list item (item scope, composer, changed); [kind] 1 is the only one its caller builds. */
class SectionTitleContent(@JvmField val title: String, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (@Composable { Text(title, Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) } as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
