package chat.card

import androidx.compose.runtime.Composable
import ui.card.CardComposables

/**
 * One card of an answer, drawn by its own composable: the finance card by CardComposables (its first
 * series). No composable in the tree draws the other kinds; they stay in the answer's cards.
 */
@Composable
internal fun AnswerCard(card: CardAttachment) {
    when (card) {
        is FinanceCardSingle -> CardComposables.CardContent(CardModel.of(card), 0)
        else -> Unit
    }
}
