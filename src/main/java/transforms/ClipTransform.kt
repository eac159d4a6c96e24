package transforms

// Compose's DrawTransform under the name ActionLambda's indicator kind gives it.
typealias ClipTransform = androidx.compose.ui.graphics.drawscope.DrawTransform
