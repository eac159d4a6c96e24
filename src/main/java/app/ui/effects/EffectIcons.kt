package app.ui.effects

import ai.x.grok.R
import icons.ImageIconResource

/** The haptic feedback row's icon; the art is the placeholder shape (settings_motion_24dp). */
object EffectIcons {
    @JvmField val haptics = ImageIconResource(R.drawable.settings_motion_24dp, false)
}
