package drawparams

// Compose's DrawScope under the name ActionLambda's indicator kind gives it.
typealias DrawScopeBase = androidx.compose.ui.graphics.drawscope.DrawScope
