/*
 * Draws one pager indicator dot: an 8 dp white circle that fades between full and 0.4 opacity as
 * its selection changes. The JvmName keeps the generated class named PagerIndicatorKt for the Java
 * callers.
 */
@file:JvmName("PagerIndicatorKt")
package app.pager

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import anim.IndicatorAnimation
import app.ui.compose.inComposer
import kotlinx.coroutines.CoroutineScope

/** One pager dot (BooleanComposableDispatcher kind 9): full while selected, faded otherwise, fading over the animation's length. */
@Suppress("UNUSED_PARAMETER")
fun dot(state: PagerState, selected: Boolean, animation: IndicatorAnimation, scope: CoroutineScope, composer: Composer, changed: Int) = inComposer(composer) {
    // When selected flips, the animation starts again from the current alpha, so a quick reselect
    // reverses mid-fade; with durationMillis 300, going from 0.4 to 1 takes 300 ms.
    val alpha by animateFloatAsState(if (selected) 1f else 0.4f, tween(animation.durationMillis))
    // Because alpha comes before background in the chain, the fade covers the white circle drawn
    // after it.
    Box(Modifier.size(8.dp).alpha(alpha).background(Color.White, CircleShape))
}
