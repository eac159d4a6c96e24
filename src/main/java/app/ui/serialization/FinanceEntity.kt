/*
 * Serializable record of a symbol, its name and its current Price.
 */
package app.ui.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("ai.x.grok.conversation.adapter.FinanceEntity")
@Serializable
internal data class FinanceEntity(
  val symbol: String,
  val name: String,
  val currentPrice: Price,
)
