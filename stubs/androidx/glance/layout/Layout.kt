// Stand-in for androidx.glance.layout (see androidx/glance/Glance.kt): widget layouts drawn by the served Compose.
package androidx.glance.layout

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.glance.GlanceModifier
import androidx.compose.ui.Alignment as ComposeAlignment

fun GlanceModifier.size(size: Dp): GlanceModifier = then(object : GlanceModifier {
    override fun toCompose(modifier: Modifier) = modifier.size(size)
})

enum class ContentScale { Crop, Fit, FillBounds }

class Alignment {
    companion object {
        val CenterHorizontally = Horizontal.CenterHorizontally
        val CenterVertically = Vertical.CenterVertically
    }

    class Horizontal internal constructor(val compose: ComposeAlignment.Horizontal) {
        companion object {
            val Start = Horizontal(ComposeAlignment.Start)
            val CenterHorizontally = Horizontal(ComposeAlignment.CenterHorizontally)
            val End = Horizontal(ComposeAlignment.End)
        }
    }

    class Vertical internal constructor(val compose: ComposeAlignment.Vertical) {
        companion object {
            val Top = Vertical(ComposeAlignment.Top)
            val CenterVertically = Vertical(ComposeAlignment.CenterVertically)
            val Bottom = Vertical(ComposeAlignment.Bottom)
        }
    }
}

interface ColumnScope

private object ColumnScopeInstance : ColumnScope

@Composable
fun Column(
    modifier: GlanceModifier = GlanceModifier,
    verticalAlignment: Alignment.Vertical = Alignment.Vertical.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Horizontal.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    val arrangement = when (verticalAlignment) {
        Alignment.Vertical.CenterVertically -> androidx.compose.foundation.layout.Arrangement.Center
        Alignment.Vertical.Bottom -> androidx.compose.foundation.layout.Arrangement.Bottom
        else -> androidx.compose.foundation.layout.Arrangement.Top
    }
    androidx.compose.foundation.layout.Column(modifier.toCompose(androidx.compose.ui.Modifier), arrangement, horizontalAlignment.compose) {
        ColumnScopeInstance.content()
    }
}
