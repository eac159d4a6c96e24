package Sb

import com.google.maps.android.compose.CameraPositionState

// maps-compose's camera under its shrunk names: h_2 = CameraPositionState (its lock d and its pending map callback f,
// IndexedItemCallback kind 5), f_2 = the callback waiting for a map.

typealias h_2 = CameraPositionState
typealias f_2 = com.google.maps.android.compose.OnMapChangedCallback

