/*
 * Bundles the map data, current selection, marker tap callback and camera state handed to the map
 * content.
 */
package app.places.map

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

data class PlacesMapController(
    val coordinatesByKey: Map<String, LatLng>,
    val selectedKey: String?,
    val onMarkerClick: (String, Int) -> Unit,
    val cameraPositionState: CameraPositionState
)
