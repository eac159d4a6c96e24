package transitions

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.Child
import com.google.android.gms.internal.measurement.w2_2

/** Draws a stack's child inside the shared transition [scope]: a child whose instance draws itself over a scope (w2_2) is drawn so. */
@OptIn(ExperimentalSharedTransitionApi::class)
class SharedTransitionHolder(val scope: SharedTransitionScope) {
    @Composable
    fun Content(child: Child.Created<Any, Any>) {
        (child.instance as? w2_2)?.e(scope, child.configuration)
    }
}
