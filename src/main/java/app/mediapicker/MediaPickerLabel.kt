/*
 * Draws the label icon centered in a 40 dp box with 2 dp start padding, rotated by the given
 * amount and tinted with the icon tint of the resolved app colors.
 */
package app.mediapicker

import androidx.compose.ui.draw.rotate as T0
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import app.transition.ThemeVariantLocal.LocalThemeVariant as LocalThemeMode
import app.transition.ThemeVariant as ThemeMode
import app.theme.LocalAppColors
import app.theme.LocalAppColorsFactory as LocalAppPalette
import app.icons.AppIcon
import app.icons.AppIcons

@Composable
internal fun MediaPickerLabel(contentPadding: Float) {
    Box(
        modifier = Modifier.padding(start = 2.dp).size(40.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Provided colors win; otherwise they come from the palette for the current theme mode,
        // which defaults to STANDARD in previews and follows the system dark setting elsewhere
        val colors = LocalAppColors.current ?: LocalAppPalette.current.create(
            LocalThemeMode.current
                ?: if (LocalInspectionMode.current) {
                    // Previews skip the system dark check, so they render the same palette
                    // whatever the device setting.
                    ThemeMode.STANDARD
                } else if (isSystemInDarkTheme()) {
                    // A dark system theme selects LIGHTS_OUT, a light one STANDARD.
                    ThemeMode.LIGHTS_OUT
                } else {
                    ThemeMode.STANDARD
                }
        )
        // contentPadding goes to the aliased rotate modifier, so it acts as a rotation in degrees,
        // not padding; 0 leaves the icon upright.
        AppIcon(AppIcons.Label, null, Modifier.T0(contentPadding), colors.iconTint)
    }
}
