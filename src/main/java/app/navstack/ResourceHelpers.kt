package app.navstack

import androidx.compose.runtime.Composer

/** Android's stringResource(id) for Java callers, with the composer passed on. */
object ResourceHelpers {
    @JvmStatic
    fun getStringResource(composer: Composer, id: Int): String = ComposeHelpers.getStringResource(composer, id)
}
