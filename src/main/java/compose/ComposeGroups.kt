package compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Composer groups around one read. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object ComposeGroups {
    /** Whether the system is in dark theme, read in a replace group of [key]. */
    @JvmStatic fun isDarkThemeInGroup(composer: Composer, key: Int, reader: Composer, unused: Boolean): Boolean {
        composer.startReplaceGroup(key)
        val dark = (@Composable { isSystemInDarkTheme() } as (Composer, Int) -> Boolean)(reader, 0)
        composer.endReplaceGroup()
        return dark
    }
}
