package app.places.map

/**
 * What to display for a place's opening status.
 *
 * @property type The display type
 * @property timeLabel Optional time context shown with the status
 */
data class OpeningStatusDisplay(
    val type: DisplayType,
    val timeLabel: String?
)
