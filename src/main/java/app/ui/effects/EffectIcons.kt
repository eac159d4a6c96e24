package app.ui.effects

import ai.x.grok.R
import icons.ImageIconResource

/** The icons of the video effects (the mode menu's actions) and the haptic feedback row's; the art is placeholder shapes. */
object EffectIcons {
    val upscaleIcon = ImageIconResource(R.drawable.video_upscale_24dp, false)
    @JvmField val haptics = ImageIconResource(R.drawable.settings_motion_24dp, false)
}
