// Stand-in for Google Play services' map model types (com.google.android.gms.maps.model), which no
// registry serves: plain values.
package com.google.android.gms.maps.model

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

data class CameraPosition(
    @JvmField val target: LatLng,
    @JvmField val zoom: Float,
    @JvmField val tilt: Float,
    @JvmField val bearing: Float,
)

/** A marker on the map: where it stands and its title. */
class Marker(@JvmField val position: LatLng, @JvmField val title: String?)
