package nodes

import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsAnimation
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import app.dispatch.MultiLambda

/** A value whose changes a node tracks. */
typealias TrackedValue = Any?

/** A tracked value's change from [previous] to [current]. */
data class ValueChange(val previous: TrackedValue, val current: TrackedValue)

/** Moves its content by [x], [y]; [rtlAware] mirrors x in right-to-left layouts. */
class OffsetModifierNode(var x: Dp, var y: Dp, var rtlAware: Boolean) : Modifier.Node(), LayoutModifierNode {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) { MultiLambda(21, this@OffsetModifierNode, placeable).invoke(this) }
    }
}

typealias LayoutOffsetNode = OffsetModifierNode

/** The window insets a view receives, for every composable that reads them; counted users share one listener. */
class InsetsHolder {
    var accessCount = 0
    var insets by mutableStateOf<WindowInsets?>(null)
    val insetsListener = InsetsListener(this)

    /** One user fewer; the last takes the listener off the view. */
    fun release(view: View) {
        accessCount--
        if (accessCount == 0) {
            view.setOnApplyWindowInsetsListener(null)
            view.setWindowInsetsAnimationCallback(null)
            view.removeOnAttachStateChangeListener(insetsListener)
        }
    }
}

class InsetsListener(private val holder: InsetsHolder) :
    WindowInsetsAnimation.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE), View.OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        holder.insets = insets
        return insets
    }

    override fun onProgress(insets: WindowInsets, running: MutableList<WindowInsetsAnimation>): WindowInsets {
        holder.insets = insets
        return insets
    }

    override fun onViewAttachedToWindow(view: View) = view.requestApplyInsets()

    override fun onViewDetachedFromWindow(view: View) {}
}
