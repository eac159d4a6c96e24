/*
 * Maps Glance layout calls onto Compose foundation layouts, turning each GlanceModifier into a
 * Compose Modifier through toCompose before it is passed to the matching Compose Column, Row, Box
 * or Spacer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for androidx.glance.layout (see androidx/glance/Glance.kt): widget layouts drawn by the served Compose.
package androidx.glance.layout

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.glance.GlanceModifier
import androidx.compose.ui.Alignment as ComposeAlignment

fun GlanceModifier.size(size: Dp): GlanceModifier = then(object : GlanceModifier {
    override fun toCompose(modifier: Modifier) = modifier.size(size)
})

enum class ContentScale { Crop, Fit, FillBounds }

class Alignment(val horizontal: Horizontal, val vertical: Vertical) {
    companion object {
        val CenterHorizontally = Horizontal.CenterHorizontally
        val CenterVertically = Vertical.CenterVertically
        val CenterStart = Alignment(Horizontal.Start, Vertical.CenterVertically)
        val Center = Alignment(Horizontal.CenterHorizontally, Vertical.CenterVertically)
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

interface RowScope

private object RowScopeInstance : RowScope

@Composable
fun Row(
    modifier: GlanceModifier = GlanceModifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Horizontal.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Vertical.Top,
    content: @Composable RowScope.() -> Unit,
) {
    val arrangement = when (horizontalAlignment) {
        Alignment.Horizontal.CenterHorizontally -> androidx.compose.foundation.layout.Arrangement.Center
        Alignment.Horizontal.End -> androidx.compose.foundation.layout.Arrangement.End
        else -> androidx.compose.foundation.layout.Arrangement.Start
    }
    androidx.compose.foundation.layout.Row(modifier.toCompose(Modifier), arrangement, verticalAlignment.compose) {
        RowScopeInstance.content()
    }
}

@Composable
fun Box(modifier: GlanceModifier = GlanceModifier, contentAlignment: Alignment = Alignment(Alignment.Horizontal.Start, Alignment.Vertical.Top), content: @Composable () -> Unit) {
    val align = ComposeAlignment.Companion.run {
        when {
            contentAlignment.vertical == Alignment.Vertical.CenterVertically && contentAlignment.horizontal == Alignment.Horizontal.CenterHorizontally -> Center
            contentAlignment.vertical == Alignment.Vertical.CenterVertically && contentAlignment.horizontal == Alignment.Horizontal.End -> CenterEnd
            contentAlignment.vertical == Alignment.Vertical.CenterVertically -> CenterStart
            contentAlignment.vertical == Alignment.Vertical.Bottom && contentAlignment.horizontal == Alignment.Horizontal.CenterHorizontally -> BottomCenter
            contentAlignment.vertical == Alignment.Vertical.Bottom && contentAlignment.horizontal == Alignment.Horizontal.End -> BottomEnd
            contentAlignment.vertical == Alignment.Vertical.Bottom -> BottomStart
            contentAlignment.horizontal == Alignment.Horizontal.CenterHorizontally -> TopCenter
            contentAlignment.horizontal == Alignment.Horizontal.End -> TopEnd
            else -> TopStart
        }
    }
    androidx.compose.foundation.layout.Box(modifier.toCompose(Modifier), align) { content() }
}

@Composable
fun Spacer(modifier: GlanceModifier = GlanceModifier) {
    androidx.compose.foundation.layout.Spacer(modifier.toCompose(Modifier))
}

/** A size along one axis: fixed, the content's, the parent's, or what is left in a row or column. */
sealed class Dimension {
    class Dp(val dp: androidx.compose.ui.unit.Dp) : Dimension()
    object Wrap : Dimension()
    object Fill : Dimension()
    object Expand : Dimension()
}

class WidthModifier(val width: Dimension) : GlanceModifier {
    override fun toCompose(modifier: Modifier): Modifier = when (width) {
        is Dimension.Dp -> modifier.width(width.dp)
        Dimension.Fill -> modifier.fillMaxWidth()
        Dimension.Expand -> modifier.weightOrFill()
        Dimension.Wrap -> modifier.wrapContentWidth()
    }
}

class HeightModifier(val height: Dimension) : GlanceModifier {
    override fun toCompose(modifier: Modifier): Modifier = when (height) {
        is Dimension.Dp -> modifier.height(height.dp)
        Dimension.Fill -> modifier.fillMaxHeight()
        // Expand fills the whole height here, even inside a column, while in Glance an expanded
        // height in a Column takes only the space the other children leave. So a column with a
        // fixed-height child and an expanded one is drawn taller than its host would lay it out.
        Dimension.Expand -> modifier.fillMaxHeight()
        Dimension.Wrap -> modifier.wrapContentHeight()
    }
}

// What is left in the row: a weight of 1 (the parent data Compose's RowScope.weight sets).
private fun Modifier.weightOrFill(): Modifier = with(androidx.compose.foundation.layout.RowScopeInstance) { weight(1f) }

fun GlanceModifier.width(width: Dp): GlanceModifier = then(WidthModifier(Dimension.Dp(width)))
fun GlanceModifier.height(height: Dp): GlanceModifier = then(HeightModifier(Dimension.Dp(height)))

fun GlanceModifier.padding(horizontal: Dp, vertical: Dp): GlanceModifier = then(object : GlanceModifier {
    override fun toCompose(modifier: Modifier) = modifier.padding(horizontal, vertical)
})
