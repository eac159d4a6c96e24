/*
 * Gives Compose's DrawScope, the receiver of drawing calls, a shorter name.
 */
package paint

typealias PaintScope = androidx.compose.ui.graphics.drawscope.DrawScope
