package app.transition

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalInspectionMode
import darkmode.isDarkModeActive

/**
 * The app's themes: STANDARD is light, LIGHTS_OUT is black, DIM follows the system's night mode
 * (dark or light scheme).
 */
enum class ThemeVariant { STANDARD, DIM, LIGHTS_OUT }

object ThemeVariantLocal {
    /** The variant the user picked; null when none is provided (see [currentThemeVariant]). */
    @JvmField
    val LocalThemeVariant: ProvidableCompositionLocal<ThemeVariant?> = staticCompositionLocalOf { null }

    val current: ThemeVariant?
        @Composable @ReadOnlyComposable get() = LocalThemeVariant.current
}

/** The variant used when none is provided: STANDARD in previews, else LIGHTS_OUT on a dark system. */
@Composable
fun currentThemeVariant(): ThemeVariant = when {
    LocalInspectionMode.current -> ThemeVariant.STANDARD
    isDarkModeActive() -> ThemeVariant.LIGHTS_OUT
    else -> ThemeVariant.STANDARD
}
