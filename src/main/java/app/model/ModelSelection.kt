package app.model

/** The template grid's chosen model (none before a card is tapped). */
data class ModelSelection(val modelId: String?)
