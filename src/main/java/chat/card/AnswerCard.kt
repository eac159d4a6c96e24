package chat.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.support.ComposeSupport
import app.places.map.PlacesScreen
import app.places.map.PlacesState
import java.time.ZoneId
import ui.card.CardComposables
import ui.content.ContentLambda

/**
 * One card of an answer, drawn by its own composable: the finance card by CardComposables (its first
 * series' range at first, then the one picked on its range chips), the places card by PlacesScreen (its places over
 * their map, as PlacesCard names it), the chart card by
 * ComposeSupport.chartView (the chart page: its Chart.js config in the chart WebView, shown once loaded; guess: the
 * message's type is the card's), the weather card's days by their row (ContentLambda case 1, in the card's zone), one
 * selected at a time (the first at first; a tapped one is selected), a sports card by SportsCard. No composable in the
 * tree draws the other kinds; they stay in the answer's cards.
 */
@Composable
internal fun AnswerCard(card: CardAttachment) {
    when (card) {
        is FinanceCardSingle -> CardComposables.CardContent(remember(card) { CardModel.of(card) }, 0)
        is PlacesCard -> PlacesScreen(PlacesState(card.places))
        is ChartCard -> ComposeSupport.chartView(card.config, card.type, !card.isLoading, Modifier.fillMaxWidth().height(240.dp), currentComposer, 0)
        is WeatherCard -> Column {
            val selected = remember(card) { mutableIntStateOf(0) }
            card.dayWeathers.forEachIndexed { index, day ->
                ContentLambda(card, index, day, index == selected.intValue, ZoneId.of(card.timezone), { selected.intValue = index }, 0)
                    .invoke(currentComposer, 0)
            }
        }
        is CardAttachment.SportsCardAttachment -> SportsCard(card)
        else -> Unit
    }
}
