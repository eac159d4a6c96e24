package systembars

import androidx.compose.runtime.compositionLocalOf

/** How a screen shows the system bars: as usual, or dimmed out of the way (fullscreen). */
enum class SystemBarsMode { DEFAULT, LIGHTS_OUT }

/** The system bars' mode the screens around ask for (none: the theme's default). */
val LocalSystemBarsMode = compositionLocalOf<SystemBarsMode?> { null }
