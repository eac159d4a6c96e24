package chat.card

import androidx.compose.runtime.Composable
import app.places.map.PlacesScreen
import app.places.map.PlacesState
import ui.card.CardComposables

/**
 * One card of an answer, drawn by its own composable: the finance card by CardComposables (its first
 * series), the places card by PlacesScreen (its places over their map, as PlacesCard names it). No composable in the
 * tree draws the other kinds; they stay in the answer's cards.
 */
@Composable
internal fun AnswerCard(card: CardAttachment) {
    when (card) {
        is FinanceCardSingle -> CardComposables.CardContent(CardModel.of(card), 0)
        is PlacesCard -> PlacesScreen(PlacesState(card.places))
        else -> Unit
    }
}
