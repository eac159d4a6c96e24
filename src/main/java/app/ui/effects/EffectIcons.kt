package app.ui.effects

import ai.x.grok.R
import icons.ImageIconResource

/** The icons of the video effects (the mode menu's actions). */
object EffectIcons {
    val upscaleIcon = ImageIconResource(R.drawable.video_upscale_24dp, false)
}
