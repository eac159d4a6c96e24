package layout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Plain composables the restart lambdas (app.ui.compose's ComposableCallSite, StringComposableWrapper) call, drawn as their names say. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object LayoutComposables {
    private fun draw(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)

    /** A layout box that runs its action when tapped. */
    @JvmStatic fun LayoutWithAction(changed: Int, composer: Composer, modifier: Modifier?, action: () -> Any?) = draw(composer) {
        Box((modifier ?: Modifier).clickable { action() })
    }

    /** A layout row that runs its action when tapped. */
    @JvmStatic fun LayoutRowWithAction(changed: Int, composer: Composer, modifier: Modifier?, action: () -> Any?) = draw(composer) {
        Row((modifier ?: Modifier).fillMaxWidth().clickable { action() }) {}
    }
}
