package app.maps.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import app.icons.AppIcon
import app.theme.AppTheme
import icons.ImageIconResource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Drawing helpers the menus call with their composer. */
object MapsComposeHelpers {
    /** A horizontal rule in [color]; a [thickness] of 0 takes the divider's own. */
    @JvmStatic
    fun divider(thickness: Float, changed: Int, defaults: Int, color: Color, composer: Composer, modifier: Modifier) {
        (@Composable {
            HorizontalDivider(modifier, if (thickness > 0f) thickness.dp else DividerDefaults.Thickness, color)
        } as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * A voice's row: its [title] over its [description], marked while [isActive]; a click runs [onClick]. [name] (the
     * voice's own name) and the fifth argument (null at the caller) are not drawn.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun voiceRow(name: String, title: String, description: String, isActive: Boolean, modifier: Modifier?, onClick: () -> Any?,
                 composer: Composer, changed: Int) {
        (@Composable {
            Row(
                (modifier ?: Modifier).fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    Text(title, color = AppTheme.colors.textPrimary, style = AppTheme.typography.bodyLarge)
                    Text(description, color = AppTheme.colors.textSecondary, style = AppTheme.typography.bodyMedium)
                }
                if (isActive) Text("\u2713", color = AppTheme.colors.accent)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * An option's row: [icon] beside [label]; a click runs [onClick]. The other slots (null or false at the one caller,
     * mask [defaults]) keep their defaults and draw nothing.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun iconRow(icon: ImageIconResource, onClick: () -> Any?, modifier: Modifier?, tint: Any?, selected: Boolean, label: String,
                trailing: Boolean, a7: Any?, a8: Any?, composer: Composer, changed: Int, defaults: Int) {
        (@Composable {
            Row(
                (modifier ?: Modifier).fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AppIcon(icon, null, Modifier.size(20.dp), AppTheme.colors.iconTint)
                Text(label, Modifier.padding(start = 12.dp), color = AppTheme.colors.textPrimary, style = AppTheme.typography.bodyLarge)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A list of markers (SwitchedComposableLambda case 15): one line a marker of [markers] with its label in [labels], and a failed step's message. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun MarkerList(markers: List<Any?>, labels: List<Any?>, modifier: Modifier, failed: steps.FailedStep?, composer: Composer, changed: Int) =
        (@Composable {
            androidx.compose.foundation.layout.Column(modifier) {
                markers.forEachIndexed { i, marker -> androidx.compose.material3.Text((labels.getOrNull(i) ?: marker).toString()) }
                if (failed != null) androidx.compose.material3.Text(failed.message)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    /** A confirm dialog (SequencedContent kind 0): OK calls [onConfirm], Cancel or outside [onDismiss]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun ConfirmDialog(onConfirm: () -> Any?, onDismiss: () -> Any?, composer: Composer, changed: Int) =
        app.reasoning.ui.SequencedDialogs.confirmDialog(onConfirm, onDismiss, composer)
}
