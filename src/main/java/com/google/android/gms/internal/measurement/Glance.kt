package com.google.android.gms.internal.measurement

// Static members R8 merged into these classes, as the decompiled widget calls them with its composer:
// J1_2.c = Glance's Column, D1_2.F = its Box, f2_2.R = its padding(horizontal, vertical). Alignments travel as
// Glance's Ints (0 start/top, 1 centre, 2 end/bottom).

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.padding

internal fun glanceVertical(value: Int) = when (value) {
    1 -> Alignment.Vertical.CenterVertically
    2 -> Alignment.Vertical.Bottom
    else -> Alignment.Vertical.Top
}

internal fun glanceHorizontal(value: Int) = when (value) {
    1 -> Alignment.Horizontal.CenterHorizontally
    2 -> Alignment.Horizontal.End
    else -> Alignment.Horizontal.Start
}

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object J1_2 {
    @JvmStatic fun c(modifier: GlanceModifier, verticalAlignment: Int, horizontalAlignment: Int, content: Any, composer: Composer, changed: Int) =
        (@Composable { Column(modifier, glanceVertical(verticalAlignment), glanceHorizontal(horizontalAlignment), content as @Composable ColumnScope.() -> Unit) }
            as (Composer, Int) -> Unit)(composer, 0)
}

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object D1_2 {
    @JvmStatic fun F(modifier: GlanceModifier, contentAlignment: Alignment, content: Any, composer: Composer, changed: Int) =
        (@Composable { Box(modifier, contentAlignment, content as @Composable () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
}

object f2_2 {
    @JvmStatic fun R(modifier: GlanceModifier, horizontal: Float, vertical: Float): GlanceModifier = modifier.padding(horizontal.dp, vertical.dp)
}
