package listfooter

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The space under a section list (a list item: scope, composer, changed). */
object SectionListFooter {
    @JvmField val content: (Any?, Any?, Any?) -> Any? = { _, composer, _ ->
        (@Composable { Spacer(Modifier.height(24.dp)) } as (Composer, Int) -> Unit)(composer as Composer, 0)
    }
}
