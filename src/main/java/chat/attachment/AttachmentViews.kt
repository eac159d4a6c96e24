package chat.attachment

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import chat.card.AnswerCard
import chat.card.CardAttachment

object AttachmentViews {
    /** An answer card shown inline, drawn as the answer draws it (chat/card/AnswerCard.kt); nothing without a card. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun AttachmentPreview(card: CardAttachment?, modifier: Modifier?, composer: Composer, changed: Int) =
        (@Composable {
            if (card != null) {
                Box(modifier ?: Modifier) { AnswerCard(card) }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
}
