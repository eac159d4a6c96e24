package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Plain composables the restart lambdas (app.ui.compose's ComposableCallSite, StringComposableWrapper) call, drawn as their names say. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object ScreenComposables {
    private fun draw(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)

    /** A screen's header row; a tap runs its action. */
    @JvmStatic fun ScreenHeader(changed: Int, composer: Composer, modifier: Modifier?, action: () -> Any?) = draw(composer) {
        Row((modifier ?: Modifier).fillMaxWidth().clickable { action() }) {}
    }

    /** A screen's footer row; a tap runs its action. */
    @JvmStatic fun ScreenFooter(changed: Int, composer: Composer, modifier: Modifier?, action: () -> Any?) = draw(composer) {
        Row((modifier ?: Modifier).fillMaxWidth().clickable { action() }) {}
    }

    /** A screen's body; a tap runs its action. */
    @JvmStatic fun ScreenBody(changed: Int, composer: Composer, modifier: Modifier?, action: () -> Any?) = draw(composer) {
        Box((modifier ?: Modifier).clickable { action() })
    }

    /** Space of [insets] on [modifier] (SwitchLambdaA case 7). */
    @JvmStatic fun showInset(insets: androidx.compose.foundation.layout.PaddingValues, modifier: Modifier, composer: Composer, changed: Int) = draw(composer) {
        androidx.compose.foundation.layout.Spacer(modifier.padding(insets))
    }

    /** [painter] scaled by [scale] (SwitchLambdaA's last kind). */
    @JvmStatic fun showImage(painter: androidx.compose.ui.graphics.painter.Painter, scale: androidx.compose.ui.layout.ContentScale, composer: Composer, changed: Int) = draw(composer) {
        androidx.compose.foundation.Image(painter, null, contentScale = scale)
    }
}
