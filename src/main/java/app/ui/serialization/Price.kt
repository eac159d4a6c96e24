package app.ui.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A finance entity's current price: the amount and its currency code (the two values the finance card
 * reads of it).
 */
@SerialName("ai.x.grok.conversation.adapter.Price")
@Serializable
internal data class Price(
  val price: Double,
  val currency: String,
)
