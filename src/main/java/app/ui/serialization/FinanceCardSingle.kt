package app.ui.serialization

import kotlinx.serialization.Serializable

/**
 * A single finance card payload with its [entity] and [chartData].
 */
@Serializable
internal data class FinanceCardSingle(
  val id: String,
  val cardType: String,
  val variant: String? = null,
  val createdAt: String? = null,
  val timeZone: String? = null,
  val timestamp: String? = null,
  val entity: FinanceEntity,
  val chartData: SingleStockChartData,
)
