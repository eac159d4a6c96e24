package app.places.map

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import chat.card.Place
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

/** What the places card shows: an answer's places. */
data class PlacesState(val places: List<Place>)

/** Opens [place] in a maps app: its Google Maps link, else a geo search for its name and address. */
internal fun openPlace(context: Context, place: Place) {
    val uri = place.googleMapsUri?.let(Uri::parse)
        ?: Uri.parse("geo:0,0?q=" + Uri.encode(listOfNotNull(place.displayName, place.formattedAddress).joinToString(", ")))
    context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * The map's markers: one for each place with coordinates, the selected one drawn opaque; a tap selects its place and
 * scrolls the list to it (the place's index in [places]).
 */
@Composable
internal fun GoogleMapContent(controller: PlacesMapController, places: List<Place>) {
    controller.coordinatesByKey.forEach { (key, position) ->
        val place = places.firstOrNull { it.key == key }
        Marker(
            state = remember(key, position) { MarkerState(position) },
            title = place?.displayName,
            alpha = if (key == controller.selectedKey) 1f else 0.6f,
            onClick = {
                controller.onMarkerClick(key, places.indexOfFirst { it.key == key })
                false
            },
        )
    }
}
