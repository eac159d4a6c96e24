package helpers

import androidx.compose.runtime.Composer
import compose.ComposeGroups

/** Whether the system is in dark theme, read in a group of [key] (compose.ComposeGroups.isDarkThemeInGroup). */
object ThemeHelpers {
    @JvmStatic fun isDarkTheme(composer: Composer, key: Int, reader: Composer, unused: Boolean): Boolean =
        ComposeGroups.isDarkThemeInGroup(composer, key, reader, unused)
}
