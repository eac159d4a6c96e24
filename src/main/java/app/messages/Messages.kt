package app.messages

import androidx.compose.runtime.Composer
import app.transition.ThemeVariant
import app.transition.ThemeVariantLocal
import app.variant.VariantDefaults

object Messages {
    /** The colour for the current theme variant, each given packed: [standard] (light), [dim], [lightsOut]. */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic
    fun resolveColor(standard: Long, dim: Long, lightsOut: Long, composer: Composer): Long =
        when (composer.consume(ThemeVariantLocal.LocalThemeVariant) ?: VariantDefaults.defaultVariant(composer)) {
            ThemeVariant.STANDARD -> standard
            ThemeVariant.DIM -> dim
            ThemeVariant.LIGHTS_OUT -> lightsOut
        }

    /** A loaded conversation's turns as the chat's message list. */
    @JvmStatic
    fun toMessageList(messages: List<chat.card.ChatMessage>): kotlinx.collections.immutable.ImmutableList<chat.card.ChatMessage> =
        kotlinx.collections.immutable.persistentListOf<chat.card.ChatMessage>().addAll(messages)
}
