package app.flow.collectors

import androidx.compose.foundation.interaction.Interaction
import app.render.ElevationAnimator
import io.livekit.android.room.RTCEngine

/** The engine's signal client under its shrunk name. */
val RTCEngine.a_3 get() = client

/** Animates the elevation to [target]'s (the default's when null). */
suspend fun ElevationAnimator.animateTo(target: Interaction?) {
    if (target == null) { currentInteraction = null; animateToCurrent() } else updateInteraction(target)
}
