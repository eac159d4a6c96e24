package app.icons

import ai.x.grok.R
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import icons.ImageIconResource

// Compose for the JVM can't read Android drawables, so every icon draws this one shape: a rounded
// square, and a selected (filled) icon a circle. The drawable's id still names the icon (content descriptions, tests).
private val placeholder: ImageVector = ImageVector.Builder("icon", 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black)) {
    moveTo(7f, 3f); lineTo(17f, 3f); quadTo(21f, 3f, 21f, 7f); lineTo(21f, 17f); quadTo(21f, 21f, 17f, 21f)
    lineTo(7f, 21f); quadTo(3f, 21f, 3f, 17f); lineTo(3f, 7f); quadTo(3f, 3f, 7f, 3f); close()
}.build()

private val filledPlaceholder: ImageVector = ImageVector.Builder("filled icon", 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black)) {
    moveTo(12f, 3f); arcTo(9f, 9f, 0f, true, true, 11.99f, 3f); close()
}.build()

private val filledIcons = setOf(R.drawable.ic_like_filled_24dp, R.drawable.ic_dislike_filled_24dp)

/** Draws [icon], tinted with [tint] (with none, the content colour). */
@Composable
fun AppIcon(icon: ImageIconResource, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) {
    val mirrored = icon.autoMirrored && LocalLayoutDirection.current == LayoutDirection.Rtl
    Icon(if (icon.id in filledIcons) filledPlaceholder else placeholder, contentDescription, if (mirrored) modifier.scale(-1f, 1f) else modifier, tint.takeOrElse { LocalContentColor.current })
}
