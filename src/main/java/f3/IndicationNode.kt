package f3

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

/**
 * Foundation's default indication (DefaultDebugIndication's node): over its content, a dark veil while pressed ([I0]),
 * a lighter one while hovered ([J0]) or focused ([K0]).
 */
class N : Modifier.Node(), DrawModifierNode {
    @JvmField var I0 = false
    @JvmField var J0 = false
    @JvmField var K0 = false

    override fun ContentDrawScope.draw() {
        drawContent()
        if (I0) {
            drawRect(Color.Black.copy(alpha = 0.3f), size = size)
        } else if (J0 || K0) {
            drawRect(Color.Black.copy(alpha = 0.1f), size = size)
        }
    }
}
