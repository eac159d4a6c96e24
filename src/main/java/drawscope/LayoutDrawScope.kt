package drawscope

// Compose's ContentDrawScope (a draw modifier's scope, drawContent) under the name ActionLambda's indicator kind
// gives it.
typealias LayoutDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
