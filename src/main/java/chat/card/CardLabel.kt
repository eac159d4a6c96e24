package chat.card

import androidx.compose.runtime.Composer

/** A string resource read inside its own replace group, as the decompiled label branches do. */
object CardLabel {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun groupedString(composer: Composer, key: Int, id: Int, sameComposer: Composer, flag: Boolean): String {
        composer.startReplaceGroup(key)
        val text = app.navstack.ComposeHelpers.getStringResource(composer, id)
        composer.endReplaceGroup()
        return text
    }
}
