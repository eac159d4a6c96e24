package app.ui.drawscope

/** Compose's DrawScope, as BranchingLambda kind 2 draws in it. */
typealias DrawScopeHolder = androidx.compose.ui.graphics.drawscope.DrawScope
