@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package P3

// Material 3's date picker state, selectable dates and bottom sheet's expand step under the shrunk names the merged
// lambdas (app/ui/compose/ActionLambda.kt, DispatchingCallback.kt) use; the members they call on them are in
// app/ui/compose/MergedLambdaMembers.kt.

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.SheetState
import java.util.Locale
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

typealias D1_2 = DatePickerState
typealias H0_2 = SelectableDates

/** DatePickerStateImpl(selected, displayed month, years, display mode, selectable dates, locale). */
fun D1_2(selected: Long?, displayedMonth: Long?, yearRange: IntRange, mode: Int, selectableDates: SelectableDates, locale: Locale): DatePickerState =
    DatePickerState(locale, selected, displayedMonth, yearRange, if (mode == 1) DisplayMode.Input else DisplayMode.Picker, selectableDates)

/** The sheet's expand step, launched when the sheet may expand (ActionLambda kind 4). */
@Suppress("UNUSED_PARAMETER")
fun C3_2(state: SheetState, continuation: Any?): suspend CoroutineScope.() -> Unit = { state.expand() }

/** The time picker's colours. */
typealias O5_2 = androidx.compose.material3.TimePickerColors

/** TooltipState (a material3 name: DispatchRunnable 20 shows it on a long press, 25 dismisses it after a click). */
typealias E6_2 = androidx.compose.material3.TooltipState

/** A text field's style as DispatchingCallback kind 21's constructor takes it (not read). */
class E5

/** A colour read at draw time: a() packed. */
fun interface z5_2 {
    fun a(): Long
}

/** A field's animated colour: [R0] its animatable, set once it is first drawn. */
class J2_2(@JvmField var R0: androidx.compose.animation.core.Animatable<androidx.compose.ui.graphics.Color, androidx.compose.animation.core.AnimationVector4D>? = null)

/** A view's attach listener that runs [onDispose] when it is disposed (a()). */
class e2_2(@JvmField val view: android.view.View, @JvmField val onDispose: () -> Any?) {
    fun a() { onDispose() }
}

/** The modal sheet's predictive-back scale: d horizontally, e vertically, for the back gesture's [progress]
 *  (material3's calculatePredictiveBackScaleX/Y: shrinks by at most 48 dp across and 24 dp down). */
object F3_2 {
    @JvmStatic
    fun d(layer: androidx.compose.ui.graphics.GraphicsLayerScope, progress: Float): Float {
        val width = layer.size.width
        return if (width.isNaN() || width == 0f) 1f else 1f - progress * (minOf(with(layer) { 48.dp.toPx() }, width) / width)
    }

    @JvmStatic
    fun e(layer: androidx.compose.ui.graphics.GraphicsLayerScope, progress: Float): Float {
        val height = layer.size.height
        return if (height.isNaN() || height == 0f) 1f else 1f - progress * (minOf(with(layer) { 24.dp.toPx() }, height) / height)
    }

    /**
     * material3's ModalBottomSheet (r8/FeedbackEvent.bottomSheet): [content] (column scope, composer, changed) in a
     * sheet of [containerColor] over [sheetState]; a dismiss runs [onDismissRequest]. The other slots keep their
     * defaults (the one caller passes them all as defaults).
     */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(onDismissRequest: Function0<*>, modifier: androidx.compose.ui.Modifier?, sheetState: androidx.compose.material3.SheetState,
          sheetMaxWidth: Float, sheetGesturesEnabled: Boolean, shape: Any?, containerColor: Long, contentColor: Long, tonalElevation: Float,
          scrimColor: Long, dragHandle: Any?, contentWindowInsets: Any?, properties: Any?, content: Any,
          composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int) {
        val body = content as Function3<Any?, Any?, Any?, Any?>
        (@androidx.compose.runtime.Composable {
            androidx.compose.material3.ModalBottomSheet(
                onDismissRequest = { onDismissRequest() },
                modifier = modifier ?: androidx.compose.ui.Modifier,
                sheetState = sheetState,
                containerColor = androidx.compose.ui.graphics.Color(containerColor.toULong()),
            ) { body(this, androidx.compose.runtime.currentComposer, 0) }
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
