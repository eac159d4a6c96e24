package app.nav

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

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
}
