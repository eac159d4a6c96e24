package app.compat

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Compose calls in the form the decompiled theme lookups make them. */
object ComposeCompat {
    /** isSystemInDarkTheme(), read in [composer]'s composition (the key, the second composer and the flag are the inlined call's). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun isDarkTheme(composer: Composer, key: Int, sameComposer: Composer, flag: Boolean): Boolean =
        (@Composable { isSystemInDarkTheme() } as (Composer, Int) -> Boolean)(composer, 0)
}
