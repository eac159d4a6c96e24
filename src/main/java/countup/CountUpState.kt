package countup

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/** A number counting up to its target frame by frame (MultiActionLambda kind 6): whether it is [animating], the
 *  [displayed] value, the [target], and the [fraction] of a step built up. */
class CountUpState(
    val animating: MutableState<Boolean> = mutableStateOf(false),
    val displayed: MutableIntState = mutableIntStateOf(0),
    val target: MutableIntState = mutableIntStateOf(0),
    val fraction: MutableFloatState = mutableFloatStateOf(0f),
)
