package app.navigation

import androidx.compose.animation.core.AnimationSpec

/** How a resumed route reaches its page (ResumeRouteCoroutine): Step jumps, Timer animates, ReactiveTrigger animates with its spec. */
interface RuntimeConfig

object Step : RuntimeConfig

object Timer : RuntimeConfig

class ReactiveTrigger(val timingStats: AnimationSpec<Float>) : RuntimeConfig
