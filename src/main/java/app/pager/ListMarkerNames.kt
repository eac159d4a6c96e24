package app.pager

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import kotlinx.serialization.json.JsonBuilder

// The served libraries' members ListMarkerFunction.kt calls under shrunk names.

/** Compose's black (kind 13's scrim). */
internal val Color.Companion.b: Color get() = Color.Black

/** Brush.verticalGradient over colour stops. */
internal fun Brush.Companion.f(vararg colorStops: Pair<Float, Color>): Brush = Brush.verticalGradient(*colorStops)

/** The flag kind 2 sets on a Json builder (guess: ignoreUnknownKeys). */
internal var JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) {
        ignoreUnknownKeys = value
    }

/** The pages' fade and slide (kind 0; guess: 300 ms each). */
internal val ReactiveTrigger.fadeSpec: FiniteAnimationSpec<Float> get() = tween(300)
internal val ReactiveTrigger.slideSpec: FiniteAnimationSpec<IntOffset> get() = tween(300)
