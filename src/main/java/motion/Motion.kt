package motion

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.measurement.w2_2

/** A motion's spec, target and state as SwitchLambdaB hands them on; no member of them is read. */
class MotionSpec
class MotionTarget
class MotionState

/** Runs an animated content (SwitchLambdaB's last kind): [content] drawn with this controller and [state]. */
class MotionController {
    @Composable
    fun animate(state: MotionState, onDone: () -> Any?, content: w2_2) {
        content.e(this, state)
    }
}
