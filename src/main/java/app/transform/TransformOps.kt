package app.transform

/** Compose's draw transform (DispatchingFunction kind 25 moves and scales a border's drawing with it). */
typealias TransformOps = androidx.compose.ui.graphics.drawscope.DrawTransform
