package app.chat.ui

import androidx.compose.animation.core.Easing
import androidx.compose.runtime.IntState
import androidx.compose.runtime.State

/**
 * The timing of the staggered progress animation: how long one swing lasts and its easing, and over
 * how many items one duration is shared (DelayedAnimation starts item i after duration / itemCount * i).
 */
class AnimationConfig(
    val durationMillis: IntState,
    val easing: State<Easing>,
    val itemCount: IntState,
)
