package app.video.model

import androidx.compose.runtime.Composable

/** The overlay drawn under the prompt panel (ShowOverlay), none while null. */
data class OverlayState(val overlay: (@Composable () -> Unit)? = null)
