package app.compose.dispatch

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScope

/** A reusable content host's state: whether its content is active, and the scope that recomposes it. */
class ReusableContentState(val isActive: MutableState<Boolean>, var scope: RecomposeScope?)
