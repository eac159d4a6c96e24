package com.google.android.gms.internal.measurement

// Static members R8 merged into these classes, as the decompiled widget calls them with its composer:
// J1_2.c = Glance's Column, J1_2.g = foundation's LazyRow, D1_2.F = Glance's Box, f2_2.R = Glance's padding(horizontal,
// vertical). Glance's alignments travel as Glance's Ints (0 start/top, 1 centre, 2 end/bottom).

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.edit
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
    /** Compose foundation's LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment,
     *  flingBehavior, userScrollEnabled, overscrollEffect, content) with its default mask (bit n: the n-th argument keeps
     *  its default). */
    @JvmStatic fun g(modifier: androidx.compose.ui.Modifier?, state: androidx.compose.foundation.lazy.LazyListState, contentPadding: androidx.compose.foundation.layout.PaddingValues,
                     reverseLayout: Boolean, horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, verticalAlignment: androidx.compose.ui.Alignment.Vertical?,
                     flingBehavior: androidx.compose.foundation.gestures.FlingBehavior, userScrollEnabled: Boolean, overscrollEffect: androidx.compose.foundation.OverscrollEffect?,
                     content: Any, composer: Composer, changed: Int, defaults: Int) =
        (@Composable {
            androidx.compose.foundation.lazy.LazyRow(
                if (defaults and 1 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier, state, contentPadding,
                if (defaults and 8 != 0) false else reverseLayout, horizontalArrangement,
                if (defaults and 32 != 0 || verticalAlignment == null) androidx.compose.ui.Alignment.Top else verticalAlignment, flingBehavior,
                if (defaults and 128 != 0) true else userScrollEnabled,
                if (defaults and 256 != 0) androidx.compose.foundation.rememberOverscrollEffect() else overscrollEffect,
                content as androidx.compose.foundation.lazy.LazyListScope.() -> Unit)
        } as (Composer, Int) -> Unit)(composer, 0)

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
    /** DataStore's Preferences edit. */
    @JvmStatic suspend fun I(dataStore: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>, transform: suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit) = dataStore.edit(transform)
    @JvmStatic fun R(modifier: GlanceModifier, horizontal: Float, vertical: Float): GlanceModifier = modifier.padding(horizontal.dp, vertical.dp)
}
