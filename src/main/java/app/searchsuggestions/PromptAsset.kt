package app.searchsuggestions

import androidx.compose.ui.graphics.Color

/**
 * Merged lazy initializers, [kind] picks the value. Kinds 3 to 6 are the reasoning toggle's tints (ReasoningTokens):
 * its thumb, track, icon and label. Guess: no file shows the colours, so these are plain light-on-dark ones.
 */
class PromptAsset(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            3 -> Color.White
            4 -> Color(0xFF3A3A3C)
            5 -> Color(0xFFB0B0B5)
            6 -> Color(0xFFE5E5EA)
            else -> null
        }
}
