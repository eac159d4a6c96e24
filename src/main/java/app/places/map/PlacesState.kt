package app.places.map

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.compose.ContextActionHandler
import chat.card.Place
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

/** What the places card shows: an answer's places. */
data class PlacesState(val places: List<Place>)

/** Opens [place]'s Google Maps link in a maps app (ContextActionHandler kind 3; a place without one opens nothing). */
internal fun openPlace(context: Context, place: Place) {
    ContextActionHandler(context, 3).invoke(place)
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
