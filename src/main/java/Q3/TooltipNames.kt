package Q3

import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope

/** The anchor's long-press step DispatchRunnable 20 launches: [tooltip] shows. */
@Suppress("UNUSED_PARAMETER")
fun x_2(tooltip: TooltipState, continuation: Any?): suspend CoroutineScope.() -> Unit = { tooltip.show() }
