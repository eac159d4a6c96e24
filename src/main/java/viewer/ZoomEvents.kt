package viewer

import androidx.compose.ui.geometry.Offset

/** A zoom gesture's step: its centre and the factor it zooms by. */
class ZoomEvent(val position: Offset, val zoom: Float)

/** Takes each zoom step. */
typealias ZoomEventHandler = (ZoomEvent) -> Any?
