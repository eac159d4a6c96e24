package chat.card

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import app.ui.serialization.SingleStockChartData

/**
 * One stock's card: its name, symbol and price now, the chart durations it offers and their price series
 * ([chartData]).
 */
@Serializable(with = FinanceCardSingleSerializer::class)
data class FinanceCardSingle(
    override val id: CardAttachmentId,
    val type: String = "finance_card",
    val entityName: String,
    val symbol: String,
    val currencyCode: String,
    val currentPrice: Double,
    val createdAt: String? = null,
    val timeZoneId: String? = null,
    val durations: List<String>,
    val chartData: SingleStockChartData = SingleStockChartData(),
) : CardAttachment {

    /** Built by the serializer: bit n of [seen] tells that element n was read. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        seen: Int, id: String?, type: String?, entityName: String?, symbol: String?,
        currencyCode: String?, currentPrice: Double, createdAt: String?, timeZoneId: String?,
        durations: List<*>?, chartData: SingleStockChartData?,
    ) : this(
        CardAttachmentId(id.requireFields(seen, 0x13D, FinanceCardSingleSerializer.descriptor)!!),
        if (seen and 0x2 == 0) "finance_card" else type!!,
        entityName!!, symbol!!, currencyCode!!, currentPrice, createdAt, timeZoneId,
        durations as List<String>, if (seen and 0x200 == 0) SingleStockChartData() else chartData!!,
    )

    companion object {
        val childSerializers: Array<Lazy<KSerializer<*>>?> =
            arrayOf(null, null, null, null, null, null, null, null, lazy { ListSerializer(String.serializer()) }, null)
    }
}
