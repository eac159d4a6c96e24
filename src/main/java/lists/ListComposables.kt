package lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Plain composables the restart lambdas (app.ui.compose's ComposableCallSite, StringComposableWrapper) call, drawn as their names say. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object ListComposables {
    private fun draw(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)

    /** A list item that runs its action when tapped. */
    @JvmStatic fun ListItemWithAction(changed: Int, composer: Composer, modifier: Modifier?, action: () -> Any?) = draw(composer) {
        Row((modifier ?: Modifier).fillMaxWidth().clickable { action() }) {}
    }
    /** A plain list (ComposableContentWrapper kind 18): its entries one under another. */
    @JvmStatic fun ListContent(list: ListModel, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = draw(composer) {
        androidx.compose.foundation.layout.Column(modifier ?: Modifier) { list.items.forEach { Text(it) } }
    }
}
