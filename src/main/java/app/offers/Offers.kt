package app.offers

import kotlinx.coroutines.flow.MutableStateFlow

/** A product offered for purchase. */
data class Product(val id: String)

/** An offer as the offers screen draws it: [selected] marks the chosen one. */
data class RenderOffer(val product: Product, val selected: Boolean)

/** The offers screen's state: up to two offers and the id of the chosen one. */
data class OffersUiState(val firstOffer: RenderOffer?, val secondOffer: RenderOffer?, val selectedOfferId: String?)

/** The offers screen's state holder (MultiLambda kind 8 picks an offer). */
class OffersViewModel(initial: OffersUiState = OffersUiState(null, null, null)) {
    val uiState = MutableStateFlow(initial)
}
