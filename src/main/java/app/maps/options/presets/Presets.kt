package app.maps.options.presets

/** The media a picker asks for: images and videos, or images only (the default kept by createMapOptions). */
data object DarkModePrototype
data object LightModePrototype

/** The tab a picker opens on. */
enum class WhitePoint { Default }

/** How many media may be picked: one. */
data object HdrDataSettings
