package app.ui.util2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.places.map.itemWidth
import app.theme.AppTheme
import chat.card.Place

/** The places card's card for one place, as the place list's rows draw it. */
object PlaceCards {
    /**
     * [place]'s name over its rating (with the number of ratings and its price level, where known) and its address,
     * [itemWidth] wide on the surface colour; a click runs [onClick].
     */
    @JvmStatic
    fun placeCard(place: Place, onClick: () -> Any?, composer: Composer, changed: Int) =
        (@Composable { PlaceCard(place, onClick) } as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
private fun PlaceCard(place: Place, onClick: () -> Any?) {
    val colors = AppTheme.colors
    Column(
        Modifier.width(itemWidth.dp).clip(RoundedCornerShape(16.dp)).background(colors.surface)
            .clickable { onClick() }.padding(16.dp)
    ) {
        Text(place.displayName, color = colors.textPrimary, style = AppTheme.typography.titleMedium, maxLines = 1)
        val details = listOfNotNull(
            place.rating?.let { rating -> "\u2605 $rating" + (place.userRatingsTotal?.let { " ($it)" } ?: "") },
            place.priceLevel,
        ).joinToString(" \u00b7 ")
        if (details.isNotEmpty()) Text(details, color = colors.textSecondary, style = AppTheme.typography.bodyMedium)
        place.formattedAddress?.let { Text(it, color = colors.textSecondary, style = AppTheme.typography.bodyMedium, maxLines = 2) }
    }
}
