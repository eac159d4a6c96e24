package app.anim

/** Compose's Animatable under the name SwitchLambda reads its value by. */
typealias AnimatedValue = androidx.compose.animation.core.Animatable<*, *>
