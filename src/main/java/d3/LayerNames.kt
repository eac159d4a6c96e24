package d3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State

/** An animated item's owner (nav2.ActionLambda kind 2 scales its layer): [w0] whether it is shown. */
class V(@JvmField val w0: State<Boolean>)

/** A float Animatable (handed to the chart's pointer step, nav2.ActionLambda kind 4). */
typealias n_2 = Animatable<Float, AnimationVector1D>
