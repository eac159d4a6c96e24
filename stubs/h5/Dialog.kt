// Stand-in for Android Compose's dialog window internals (androidx.compose.ui.window's DialogProperties,
// DialogWrapper and DialogLayout, under the shrunk names ComposeSupport.dialogHost and dialogLayout call), which
// Compose for the JVM does not build: the dialog is an android.app.Dialog whose content view is a ComposeView (the
// stand-in in androidx/compose/ui/platform) composing the dialog's content in a scene of its own.
package h5

import android.app.Dialog
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.util.UUID

/** DialogProperties: bit 1 dismisses on back, bit 2 on a click outside, bit 4 uses the platform's default width. */
class w_2(@JvmField val flags: Int) {
    val dismissOnBackPress get() = (flags and 1) != 0
    val dismissOnClickOutside get() = (flags and 2) != 0
}

/** The dialog's saveable id factory (rememberSaveable { UUID.randomUUID() }). */
object e_2 {
    @JvmField val Y: () -> Any? = { UUID.randomUUID() }
}

/** DialogLayout: the dialog window's compose view; w0 holds its content, A0 asks for a composition once attached. */
class v_2(context: android.content.Context) {
    @JvmField val view = ComposeView(context)
    @JvmField val w0: MutableState<Any?> = mutableStateOf(null)
    @JvmField var A0 = false
    private var parent: CompositionContext? = null

    /** The parent composition is kept; the stand-in's scene composes on its own (it takes no parent). */
    fun setParentCompositionContext(parent: CompositionContext?) { this.parent = parent }

    @Suppress("UNCHECKED_CAST")
    fun createComposition() {
        view.setContent { (w0.value as? Function2<Composer, Int, Any?>)?.invoke(androidx.compose.runtime.currentComposer, 0) }
    }

    fun disposeComposition() = view.disposeComposition()
}

/** DialogWrapper: the platform dialog showing [z0], dismissed through onDismissRequest as [properties] allow. */
class y_2(
    private var onDismissRequest: () -> Unit,
    private var properties: w_2?,
    composeView: View,
    private var layoutDirection: LayoutDirection,
    density: Density,
    @JvmField val id: UUID,
) {
    @JvmField val z0 = v_2(composeView.context)
    @JvmField val dialog = Dialog(composeView.context)

    init {
        dialog.setContentView(z0.view)
        dialog.setOnCancelListener { onDismissRequest() }
        update(onDismissRequest, properties, layoutDirection)
    }

    fun update(onDismissRequest: () -> Unit, properties: w_2?, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.layoutDirection = layoutDirection
        dialog.setCancelable(properties?.dismissOnBackPress ?: true)
        dialog.setCanceledOnTouchOutside(properties?.dismissOnClickOutside ?: true)
    }

    fun show() = dialog.show()

    fun dismiss() {
        z0.disposeComposition()
        dialog.dismiss()
    }
}

/** The effect that shows the dialog once it is composed (LaunchedEffect's block). */
class a_2(@JvmField val dialog: y_2, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        dialog.show()
        return Unit
    }
}

/** The effect that dismisses the dialog and disposes its composition when the host leaves (DisposableEffect). */
class b_2(@JvmField val dialog: y_2, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() = dialog.dismiss()
    }
}

/** The side effect that hands the dialog its current onDismissRequest, properties and layout direction. */
class c_2(
    @JvmField val dialog: y_2,
    @JvmField val onDismissRequest: () -> Unit,
    @JvmField val properties: w_2?,
    @JvmField val layoutDirection: LayoutDirection,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() = dialog.update(onDismissRequest, properties, layoutDirection)
}

/** DialogLayout's measure policy: each child measured with the window's constraints, the layout as large as the
 *  largest of them, all placed at the origin. */
object f_2 {
    @JvmField val b = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) { placeables.forEach { it.place(0, 0) } }
    }
}
