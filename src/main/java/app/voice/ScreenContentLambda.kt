/*
 * Provides Compose and Glance content chosen by an integer id, each branch casting one payload to
 * its expected type. The class is itself a (Composer, Int) function, so it can be handed to code
 * that expects a composable lambda, and invoke wraps Content in a composable lambda and calls it
 * with the given composer and change flags. Ids 0 and 1 draw voice UI, 2 and 3 use Glance
 * elements, 4 lays out an action row, and any other id draws screen content.
 */
package app.voice

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.ImageProvider
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.size
import androidx.glance.text.Text
import androidx.glance.Image
import controls.ActionRow
import screens.ScreenContent
import screens.ScreenState
import visualizer.AgentVisualizer
import widget.WidgetButton
import widget.widgetString
import androidx.glance.layout.Alignment as GlanceAlignment

class ScreenContentLambda(
    private val switchId: Int,
    private val payload: Any?,
) : (Composer, Int) -> Unit {
    // The widget runs this class as a composable lambda, handing in its composer.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) =
        (@Composable { Content() } as (Composer, Int) -> Unit)(composer, changed)

    @Composable
    fun Content() {
        when (switchId) {
            0 -> {
                val state = payload as VoiceUiState
                AgentVisualizer(null, state.title, state.audio, state.status, 0L, 0.0f)
            }

            1 -> VoiceControls(payload as VoiceController)

            2 -> {
                val button = payload as WidgetButton
                // The button label doubles as the content description, and the tint uses the
                // theme's primary color so the icon follows the widget's color scheme.
                Image(
                    ImageProvider(button.icon.resId),
                    widgetString(button.label),
                    GlanceModifier.size(28.dp),
                    ContentScale.Fit,
                    ColorFilter.tint(GlanceTheme.colors.primary),
                )
            }

            3 -> {
                val text = payload as String
                Column(horizontalAlignment = GlanceAlignment.CenterHorizontally) {
                    Text(text)
                }
            }

            4 -> {
                val row = payload as ActionRow
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The row content runs with this RowScope as its argument, so its items can
                    // use row-scoped modifiers.
                    row.content(this)
                }
            }

            else -> ScreenContent(payload as ScreenState)
        }
    }
}
