package app.effect

import androidx.compose.ui.graphics.Brush

/**
 * A blur effect's node (HazeEffectLambda kind 1 sets its mask): the brush that masks the blur, and the flags of what
 * changed since it was last drawn (bit 128: the mask).
 */
class BlurEffectNode {
    var mask: Brush? = null
    var dirtyFlags: Int = 0
}
