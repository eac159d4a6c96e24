package outlines

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composer
import app.ui.compose.inComposer

/** Whether the system is in its dark theme, read in its own group ([key]); [inPreview] not read. */
object ThemeOutlines {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun isSystemDarkGroup(composer: Composer, key: Int, composer2: Composer, inPreview: Boolean): Boolean =
        inComposer(composer) { isSystemInDarkTheme() }
}
