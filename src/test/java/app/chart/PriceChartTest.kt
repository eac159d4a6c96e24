package app.chart

import androidx.compose.ui.platform.ComposeView
import app.theme.ThemedContent
import chat.card.DataPoint
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHostLabels
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The finance price chart: which points it draws and how its axes are labelled. */
@RunWith(RobolectricTestRunner::class)
class PriceChartTest {

    private fun labelsOf(points: List<DataPoint>, currency: String, range: String, zone: String?): List<String> {
        CartesianChartHostLabels.last = emptyList()
        val view = ComposeView(RuntimeEnvironment.getApplication())
        view.setContent { ThemedContent(null) { drawPriceChart(points, currency, range, zone) } }
        repeat(3) { view.capturePng() }
        view.disposeComposition()
        return CartesianChartHostLabels.last
    }

    private fun at(iso: String) = Instant.parse(iso).toEpochMilli()

    @Test
    fun oneDayRangeDrawsOnlyTheNewestDayInTheCardsZone() {
        val points = listOf(
            DataPoint(at("2025-01-02T15:00:00Z"), 120.0),
            DataPoint(at("2024-12-31T15:00:00Z"), 300.0),
            DataPoint(at("2025-01-01T15:00:00Z"), 100.0),
            DataPoint(at("2025-01-02T02:00:00Z"), 110.0),
            DataPoint(at("2025-01-02T16:30:00Z"), 110.0),
        )
        // 02:00Z is still Jan 1 in New York, so the newest day there holds only 10:00 and 11:30.
        // Prices 120 and 110 span 10, padded by 2 each side; the bottom axis shows the first and last time.
        assertEquals(listOf("€122", "€108", "10:00 AM", "11:30 AM"), labelsOf(points, "EUR", "1D", "America/New_York"))
    }

    @Test
    fun flatSeriesIsPaddedByOnePercentAndUnknownCurrencyAndZoneFallBack() {
        val points = listOf(DataPoint(at("2023-01-01T00:00:00Z"), 200.0), DataPoint(at("2025-06-01T00:00:00Z"), 200.0))
        val labels = labelsOf(points, "NOPE", "MAX", "Not/AZone")
        // A span over a year is labelled by year alone.
        assertEquals(listOf("$202", "$198"), labels.take(2))
        assertEquals(2, labels.drop(2).count { it.matches(Regex("20\\d\\d")) })
    }
}
