package m4

/** TransformOrigin under its shrunk name (nav2.ActionLambda kind 2). */
typealias E0 = androidx.compose.ui.graphics.TransformOrigin
