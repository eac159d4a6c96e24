package app.nav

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
}
