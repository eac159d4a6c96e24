package chat.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.support.ComposeSupport
import app.places.map.PlacesScreen
import app.places.map.PlacesState
import ui.card.CardComposables

/**
 * One card of an answer, drawn by its own composable: the finance card by CardComposables (its first
 * series), the places card by PlacesScreen (its places over their map, as PlacesCard names it), the chart card by
 * ComposeSupport.chartView (the chart page: its Chart.js config in the chart WebView, shown once loaded; guess: the
 * message's type is the card's). No composable in the tree draws the other kinds; they stay in the answer's cards.
 */
@Composable
internal fun AnswerCard(card: CardAttachment) {
    when (card) {
        is FinanceCardSingle -> CardComposables.CardContent(CardModel.of(card), 0)
        is PlacesCard -> PlacesScreen(PlacesState(card.places))
        is ChartCard -> ComposeSupport.chartView(card.config, card.type, !card.isLoading, Modifier.fillMaxWidth().height(240.dp), currentComposer, 0)
        else -> Unit
    }
}
