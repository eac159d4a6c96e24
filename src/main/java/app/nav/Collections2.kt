package app.nav

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.icons.AppIcon
import icons.ImageIconResource

/** Collection helpers (kotlin.collections' listOf and lastIndex) under the name the decompiled callers use. */
object Collections2 {
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.size - 1

    /** A title after its icon, both in [color] (packed); [modifier] null (mask bit 2) is the plain Modifier. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun showTitle(icon: icons.ImageIconResource, title: String, modifier: androidx.compose.ui.Modifier?, color: Long, flag: Boolean,
                  composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        (@androidx.compose.runtime.Composable {
            val tint = androidx.compose.ui.graphics.Color(color.toULong())
            androidx.compose.foundation.layout.Row(modifier ?: androidx.compose.ui.Modifier,
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                app.icons.AppIcon(icon, null, androidx.compose.ui.Modifier.size(20.dp), tint)
                androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.width(8.dp))
                androidx.compose.material3.Text(title, color = tint, style = app.theme.AppTheme.typography.titleSmall)
            }
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    /**
     * Draws [icon] (app.reasoning.ui's LabelledContent and ReasoningBarComposables call it with the composer), tinted
     * with the packed [tint] or, defaulted (mask bit 3), the content colour; [flag] is false at every caller and not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun showIcon(icon: ImageIconResource, contentDescription: String?, modifier: Modifier?, tint: Long, flag: Boolean, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            AppIcon(icon, contentDescription, modifier ?: Modifier, if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()))
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** CoroutineScope.launch(context, start, block) with its defaults (mask bit 1: no context; bit 2: default start). */
    @JvmStatic
    @JvmName("launch\$default")
    fun launchDefault(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, block: Any, mask: Int): kotlinx.coroutines.Job =
        app.coroutine.context.CoroutineLauncher.launch(scope, context, block, mask)

    /** An icon scheme's icon (app/common/InfoCardContent.java's header). Guess: IconScheme holds nothing, so every scheme shows the info icon. */
    @JvmStatic fun toIcon(scheme: model.IconScheme): icons.ImageIconResource = icons.ImageIconResource(ai.x.grok.R.drawable.ic_info_24dp, false)

    /** Preconditions.checkArgument(message, condition): an IllegalArgumentException with [message] when [condition] fails. */
    @JvmStatic fun checkArgument(message: String, condition: Boolean) = require(condition) { message }
}
