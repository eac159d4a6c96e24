package motion

/** How a float animates (Compose's AnimationSpec). */
typealias Transition = androidx.compose.animation.core.AnimationSpec<Float>
