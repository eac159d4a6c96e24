/*
 * Shows a list of places overlaid on a Google map and keeps the two in step. PlacesScreen sizes a
 * bounded sheet, draws the map to fill it and lays PlaceList along its bottom edge, with both
 * sharing one LazyListState. PlacesGoogleMap keeps the plottable coordinates by place key, along
 * with a selected key. Scrolling the list selects the first visible place, and tapping a marker
 * selects it and scrolls the list to it. Each change of selection animates the camera to that
 * place.
 */
package app.places.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors as LocalThemeColors
import app.theme.LocalAppColorsFactory as LocalThemeColorsFactory
import app.transition.ThemeVariantLocal.LocalThemeVariant
import app.transition.currentThemeVariant
import chat.card.Place
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.coroutines.launch

private val contentPadding = 20.dp
private val itemSpacing = 12.dp
/**
 * Upper bound on the sheet height, applied after the screen-relative size.
 */
private val maxSheetHeight = 500.dp

@Composable
fun PlacesScreen(state: PlacesState, modifier: Modifier = Modifier) {
    // Nothing is drawn, not even the map, when there are no places.
    if (state.places.isEmpty()) return
    val context = LocalContext.current
    val listState = rememberLazyListState()
    val screenDp = LocalConfiguration.current.screenHeightDp.dp
    // The sheet takes 70% of the screen height, capped: a 600dp screen gives 420dp, while a 900dp
    // screen gives 630dp and is capped to 500dp.
    val sheetHeight = (screenDp * 0.7f).coerceAtMost(maxSheetHeight)
    Box(
        modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .height(sheetHeight)
    ) {
        // Drawn first so the list that follows sits above it; the map gets the list state so it
        // can follow scrolling.
        PlacesGoogleMap(
            state.places,
            listState,
            Modifier.matchParentSize().clip(RoundedCornerShape(contentPadding))
        )
        Box(
            Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = itemSpacing)
        ) {
            PlaceList(
                state.places,
                listState,
                { place -> openPlace(context, place as Place) },
                Modifier.fillMaxWidth(), androidx.compose.runtime.currentComposer, 0
            )
        }
    }
}

@Composable
private fun PlacesGoogleMap(places: List<Place>, listState: LazyListState, modifier: Modifier) {
  if (LocalInspectionMode.current) {
      // The map can't render in previews, so only the surface is drawn there.
      val colors = LocalThemeColors.current
          ?: LocalThemeColorsFactory.current.create(LocalThemeVariant.current ?: currentThemeVariant())
      Box(modifier.background(colors.surface, RectangleShape))
      return
  }
  val scope = rememberCoroutineScope()
  // Recomputed only when the places list changes; toMap keeps the places order, and a later place
  // with a repeated key replaces the earlier coordinates.
  val coordinatesByKey = remember(places) {
      places.mapNotNull { place ->
          place.coordinates?.let { coords ->
              // Skips NaN and infinite coordinates.
              if (coords.lat.let(Math::abs) <= Double.MAX_VALUE && coords.lng.let(Math::abs) <= Double.MAX_VALUE) {
                  place.key to LatLng(coords.lat, coords.lng)
              } else null
          }
      }.toMap()
  }
  val cameraPositionState = rememberCameraPositionState()
  // Starts at the first mapped place, or null when no place has coordinates; it is saved across
  // recreation and reset when places changes.
  val selectedKey = rememberSaveable(places) { mutableStateOf(coordinatesByKey.keys.firstOrNull()) }
  // Restarted on each selection change, which cancels any camera animation still running; a key
  // without coordinates leaves the camera alone.
  LaunchedEffect(selectedKey.value) {
      val target = selectedKey.value?.let { coordinatesByKey[it] } ?: return@LaunchedEffect
      cameraPositionState.animate(CameraUpdateFactory.newLatLng(target))
  }
  LaunchedEffect(listState, coordinatesByKey) {
      // The first visible place is selected; a place the map doesn't show changes nothing.
      snapshotFlow { listState.firstVisibleItemIndex }.collect { index ->
          places.getOrNull(index)?.key?.takeIf { it in coordinatesByKey }?.let { selectedKey.value = it }
      }
  }
  // Rebuilt on every recomposition so it carries the current selected key into the map content.
  val controller = PlacesMapController(
      coordinatesByKey = coordinatesByKey,
      selectedKey = selectedKey.value,
      onMarkerClick = { key, index ->
          selectedKey.value = key
          scope.launch { listState.animateScrollToItem(index) }
      },
      cameraPositionState = cameraPositionState
  )
  GoogleMap(
      modifier = modifier,
      cameraPositionState = cameraPositionState,
      uiSettings = MapUiSettings(
          compassEnabled = false,
          mapToolbarEnabled = false,
          zoomControlsEnabled = false
      )
  ) {
      GoogleMapContent(controller, places)
  }
}
