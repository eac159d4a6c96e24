package X9

/** Play services' map marker under its shrunk name (the maps stand-in's Marker). */
typealias d_2 = com.google.android.gms.maps.model.Marker

/** The maps SDK's BitmapDescriptor under its shrunk name: the remote object standing for a marker's image. */
class b_2(@JvmField val a: Any?)
