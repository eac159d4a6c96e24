/*
 * Data holder pairing an optional animation mode with a redo flag.
 */
package app.video.model

import app.video.mode.VideoGenMode as AnimationMode

data class Animate(
    val mode: AnimationMode?,
    val isRedo: Boolean
) : StreamUseCase
