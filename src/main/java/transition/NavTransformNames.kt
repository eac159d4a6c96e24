package transition

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform

/** A NavHost's enter and exit transitions, and the content transform it builds of them with a z-index. */
typealias EnterSpec = EnterTransition
typealias ExitSpec = ExitTransition
fun SessionInfo(enter: EnterTransition, exit: ExitTransition, zIndex: Float, sizeTransform: SizeTransform?) =
    ContentTransform(enter, exit, zIndex, sizeTransform)
