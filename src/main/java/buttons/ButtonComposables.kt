package buttons

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Plain composables the restart lambdas (app.ui.compose's ComposableCallSite, StringComposableWrapper) call, drawn as their names say. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object ButtonComposables {
    private fun draw(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)

    /** A button that runs its action. */
    @JvmStatic fun ActionButton(changed: Int, composer: Composer, modifier: Modifier?, action: () -> Any?) = draw(composer) {
        Button(onClick = { action() }, modifier = modifier ?: Modifier) {}
    }
}
