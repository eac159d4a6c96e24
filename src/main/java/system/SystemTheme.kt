@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package system

import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration

/** Whether the system is in night mode (darkmode.isDarkModeActive), read in a replace group of [key]. */
object SystemTheme {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun isDark(composer: Composer, key: Int, groupComposer: Composer, unused: Boolean): Boolean {
        groupComposer.startReplaceGroup(key)
        val dark = (composer.consume(LocalConfiguration).uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        groupComposer.endReplaceGroup()
        return dark
    }
}
