/*
 * Holds two composable icons that are built once as fields. Each draws a 20dp image icon tinted
 * with the theme's primary text colour. The false flag and the null second argument pass to
 * AppIcon unchanged.
 */
package app.settings2

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ai.x.grok.R
import app.icons.AppIcon
import app.theme.AppTheme
import icons.ImageIconResource

/** The imagine rows' leading icons (SettingsRowComposable 4 and 5); the art is the placeholder shape. */
object FeedbackEvent {
    /**
     * JvmField exposes each lambda as a static field with no getter.
     */
    @JvmField val imagineSectionContent: @Composable () -> Unit = { AppIcon(ImageIconResource(R.drawable.widget_imagine_24dp, false), null, Modifier.size(20.dp), AppTheme.colors.textPrimary) }
    @JvmField val autoVideoGenContent: @Composable () -> Unit = { AppIcon(ImageIconResource(R.drawable.settings_motion_24dp, false), null, Modifier.size(20.dp), AppTheme.colors.textPrimary) }
}
