/*
 * Renders a finance card in Compose: a header with the title, the subtitle and a local timestamp,
 * the price with its currency code, a gain or loss pill, and range chips above a price chart.
 * CardContent keeps the picked series index as state remembered per card and derives the change
 * from that series. It builds one currency formatter and passes it to both the price row and the
 * pill. Picking a chip updates that state, which recomputes the change and redraws the chart for
 * the new series.
 */
package ui.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.chart.drawPriceChart
import app.charts.DeltaLabelContent
import app.sharelink.DurationChips
import chat.card.CardModel
import app.theme.AppTheme
import java.text.NumberFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Currency
import java.util.Locale

object CardComposables {
    @Composable
    fun CardContent(card: CardModel, seriesIndex: Int) {
        // The range shown: [seriesIndex] at first, then the one picked on the range chips.
        var selected by remember(card) { mutableIntStateOf(seriesIndex) }
        // An index outside the series list gives null points, so neither the change pill nor the
        // chart is drawn.
        val pts = card.series.getOrNull(selected)?.points
        val basePrice = pts?.firstOrNull()?.value
        val lastPrice = pts?.lastOrNull()?.value
        // Delta is the last point minus the first point of the picked series, and a zero first
        // point is excluded so the percentage never divides by zero; for example, first 50.0 and
        // last 55.0 give a delta of 5.0 and a pct of 10.0.
        val delta = if (basePrice != null && lastPrice != null && basePrice != 0.0) lastPrice - basePrice else null
        val pct: Double? = if (delta != null && basePrice != null) (delta / basePrice) * 100.0 else null

        // Formatter is rebuilt only when the currency code changes; unknown codes fall back to USD
        val currencyCode = card.currency
        // The formatter takes the device's default locale for symbol placement and grouping, while
        // the currency itself comes from the card.
        val currencyFormatter = remember(currencyCode) {
            NumberFormat.getCurrencyInstance().apply {
                currency = try { Currency.getInstance(currencyCode) } catch (e: Throwable) { Currency.getInstance("USD") }
            }
        }

        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Children stack top to bottom with 12dp gaps: the header, the price, the optional
            // pill, then the chips and the chart.
            CardDetails(card)
            CurrencyRow(card, currencyFormatter)
            if (delta != null && pct != null) {
                ChangeIndicator(delta, pct, currencyFormatter)
            }
            // The range chips over the picked range's price chart.
            DurationChips(ArrayList(card.series.map { it.key }), selected) { selected = it }
            // The chart gets the series key and the card's raw time zone string along with the
            // points, so it can label its axis the same way the header shows its time.
            card.series.getOrNull(selected)?.let { drawPriceChart(it.points, card.currency, it.key, card.timeZone) }
        }
    }

    @Composable
    fun CurrencyRow(card: CardModel, formatter: NumberFormat) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Price value followed by the currency code
            Text(
                text = formatter.format(card.price),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.headline.copy(fontWeight = FontWeight.SemiBold)
            )
            // The code is uppercased with the default locale, so the suffix matches even when the
            // card stores it in lowercase.
            Text(
                text = card.currency.uppercase(Locale.getDefault()),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.body.copy(fontWeight = FontWeight.Medium)
            )
        }
    }

    @Composable
    fun ChangeIndicator(delta: Double, pct: Double, currencyFormatter: NumberFormat) {
        // A change of exactly zero counts as a gain and gets the gain colour.
        val highlight = delta >= 0
        val baseColor = if (highlight) app.transition.Palette.gain else app.transition.Palette.loss
        // The pill uses the same base colour at low alpha for its fill and its border, and at full
        // strength for its content.
        Surface(
            shape = CircleShape,
            color = baseColor.copy(alpha = 0.12f),
            contentColor = baseColor,
            border = BorderStroke(1.dp, baseColor.copy(alpha = 0.2f))
        ) {
            androidx.compose.foundation.layout.Box(modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp)) {
                DeltaLabelContent(
                    positive = highlight,
                    tint = baseColor.value.toLong(),
                    numberFormat = currencyFormatter,
                    value = delta,
                    percent = pct
                )(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }

    @Composable
    fun CardDetails(card: CardModel) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(
                    text = card.title,
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.title.copy(fontWeight = FontWeight.SemiBold)
                )
                // A bullet in the secondary colour separates the title from the subtitle.
                Text(text = "\u2022", color = AppTheme.colors.textSecondary, style = AppTheme.typography.caption)
                Text(text = card.subtitle, color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
            }
            // Format timestamp into local human-readable text; the raw value is shown if parsing fails
            card.timestamp?.let { raw ->
                val zone = card.timeZone?.let { zoneStr ->
                    runCatching { ZoneId.of(zoneStr) }.getOrNull()
                } ?: ZoneId.systemDefault()
                // Output reads as an abbreviated month, the day and the year, then 12-hour time
                // with AM or PM, in the device locale.
                val target = DateTimeFormatter.ofPattern("MMM d, yyyy, h:mm a", Locale.getDefault())
                val trimmed = raw.trim()
                // Parsing tries the broadest forms first: Instant.parse takes ISO text ending in
                // Z, OffsetDateTime takes an explicit offset such as +02:00, and only text with no
                // zone reaches the local patterns.
                val instant = runCatching { Instant.parse(trimmed) }.getOrNull()
                    ?: runCatching { OffsetDateTime.parse(trimmed).toInstant() }.getOrNull()
                    ?: run {
                        // Timestamps without an offset are read as UTC
                        val patternsUtc = listOf(
                            "yyyy-MM-dd'T'HH:mm:ss.SSSSSS",
                            "yyyy-MM-dd'T'HH:mm:ss",
                            "yyyy-MM-dd HH:mm:ss"
                        )
                        var parsedUtc: Instant? = null
                        for (p in patternsUtc) {
                            // Locale.US keeps pattern parsing independent of the device locale.
                            val fmt = DateTimeFormatter.ofPattern(p, Locale.US)
                            val ldt = runCatching { LocalDateTime.parse(trimmed, fmt) }.getOrNull()
                            // The first pattern that parses wins; the fractional pattern needs
                            // exactly six fraction digits, so other fraction lengths fall through
                            // to null.
                            if (ldt != null) { parsedUtc = ldt.toInstant(ZoneOffset.UTC); break }
                        }
                        parsedUtc
                    }
                // The zone comes from the card's time zone and falls back to the system default
                // when that is missing or invalid; if nothing parses, the raw string is shown
                // untrimmed.
                val human = instant?.let { runCatching { it.atZone(zone).format(target) }.getOrNull() } ?: raw
                Text(
                    text = human,
                    color = AppTheme.colors.textSecondary,
                    fontStyle = FontStyle.Italic,
                    style = AppTheme.typography.caption
                )
            }
        }
    }

    /** A finance card drawn over its [seriesIndex]-th price series (its restart lambda's entry, app/mediapicker/IntComposable.java). */
    @JvmStatic
    @Composable
    fun Card(card: CardModel, seriesIndex: Int) {
        // Only delegates, so the picked series index lives in CardContent's remembered state.
        CardContent(card, seriesIndex)
    }
}
