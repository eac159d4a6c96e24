package app.places.map

// The place list's sizes (they stood in PlaceList.kt; here the rows can read them while PlaceList is out of the build).

/**
 * Used as both the gap between place cards and the content padding, in the same units as spacedBy.
 */
@JvmField
val cardWidth: Float = 12f

@JvmField
val itemWidth: Float = 320f
