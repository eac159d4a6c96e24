@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package P3

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.selectorPos
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Material 3's time picker and tooltip sizes under the shrunk names the decompiled callers use.

@OptIn(ExperimentalMaterial3Api::class)
typealias p6_2 = TimePickerState

@OptIn(ExperimentalMaterial3Api::class)
object i6_2 {
    /** TimePicker(state, modifier, colors) (layout type: the default). */
    @JvmStatic
    fun j(state: TimePickerState, modifier: Modifier?, colors: TimePickerColors?, layoutType: Int, composer: Composer, changed: Int) {
        (@Composable {
            if (colors != null) TimePicker(state, modifier ?: Modifier, colors) else TimePicker(state, modifier ?: Modifier)
        } as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The analog clock's tap (material3's private AnalogTimePickerState.onTap(x, y, maxDist, autoSwitchToMinute,
     * center, animationSpec)): moves the hand to the tapped point. The library keeps it private, so it is reached by
     * reflection on its file class; returns COROUTINE_SUSPENDED while the hand animates.
     */
    @JvmStatic
    fun p(state: m_2, x: Float, y: Float, maxDist: Float, autoSwitchToMinute: Boolean, center: Long,
          spec: androidx.compose.animation.core.AnimationSpec<*>, continuation: kotlin.coroutines.Continuation<*>): Any? =
        try {
            onTap.invoke(null, state, x, y, maxDist, autoSwitchToMinute, center, spec, continuation)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }

    /** The analog clock's selector position (dp offset, packed). */
    @JvmStatic
    fun q(state: m_2): Long = (state as androidx.compose.material3.AnalogTimePickerState).selectorPos.packedValue

    private val onTap by lazy {
        Class.forName("androidx.compose.material3.TimePickerKt").declaredMethods
            .first { it.name.startsWith("onTap-") }.apply { isAccessible = true }
    }
}

/** The analog clock's state (material3's AnalogTimePickerState, internal to the library: held by its public interface). */
@OptIn(ExperimentalMaterial3Api::class)
typealias m_2 = TimePickerState

/** A tooltip's minimum and maximum width. */
object i_2 {
    val a: Dp = 40.dp
    val b: Dp = 200.dp
    /** A title's and a headline's padding (guess: material3's date picker title and headline paddings). */
    @JvmField val f = androidx.compose.foundation.layout.PaddingValues(start = 24.dp, end = 12.dp, top = 16.dp)
    @JvmField val h = androidx.compose.foundation.layout.PaddingValues(start = 24.dp, end = 12.dp, bottom = 12.dp)
}
