// Stand-in for androidx.glance.text (see androidx/glance/Glance.kt): widget text drawn by the served Compose.
package androidx.glance.text

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle as ComposeTextStyle
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme

@Composable
fun Text(text: String, modifier: GlanceModifier = GlanceModifier, maxLines: Int = Int.MAX_VALUE) {
    BasicText(text, modifier.toCompose(androidx.compose.ui.Modifier), ComposeTextStyle(color = GlanceTheme.colors.primary.color), maxLines = maxLines)
}
