package app.ui.bindings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/**
 * Merged icon lambdas (composer, changed) of the text menu's entries, switching on kind: 0 a menu item's icon resource,
 * 1 a text classification's drawable, 2 a remote action's icon. Android drawables and icons can't be drawn on the
 * desktop scene, so each is a plain 24dp square in the content colour.
 */
class SelectionIconLambda(@JvmField val kind: Int, @JvmField val icon: Any?) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (@Composable { Box(Modifier.size(24.dp).background(LocalContentColor.current)) } as (Composer, Int) -> Unit)(composer, 0)
        }
        return Unit
    }
}
