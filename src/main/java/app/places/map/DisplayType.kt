package app.places.map

/** How a place's opening status shows (OpeningStatusDisplay.type); no file names its values. */
enum class DisplayType
