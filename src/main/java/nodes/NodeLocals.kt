package nodes

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

/** A composition local's value where a modifier node sits. */
object NodeLocals {
    fun <T> read(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
}

/** The scope a drawing node draws in, its content first (Compose's ContentDrawScope). */
typealias NodeDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** commonmark's document node (markdown/ParseMarkdownFunction.kt). */
typealias Document = org.commonmark.node.Document
