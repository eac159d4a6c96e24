package app.strings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import darkmode.isDarkModeActive

object ToStringHelper {
    /** Appends [value] and [suffix] to [builder] and returns the text. */
    @JvmStatic
    fun appendField(builder: StringBuilder, value: Boolean, suffix: String): String = builder.append(value).append(suffix).toString()

    /** Whether the system is in night mode, read in the replace group [key] (as currentThemeVariant reads it). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun readFlagInGroup(composer: Composer, key: Int, unused: Composer, unusedFlag: Boolean): Boolean {
        composer.startReplaceGroup(key)
        var dark = false
        (@Composable { dark = isDarkModeActive() } as (Composer, Int) -> Unit)(composer, 0)
        composer.endReplaceGroup()
        return dark
    }
}
