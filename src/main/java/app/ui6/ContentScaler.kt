/*
 * Routes a shared flow of side effects to the snackbar host and computes a fit or fill scale
 * factor.
 */
package app.ui6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.composition.LocalSnackbarHostState
import app.render.SideEffectCollector
import app.media.ScaleKind
import app.theme.getStringResource
import kotlinx.coroutines.flow.SharedFlow

@Composable
fun EffectsHandler(effects: SharedFlow<*>) {
    val snackbarHostState = LocalSnackbarHostState.current
    val firstMessage = getStringResource(2131820645)
    val secondMessage = getStringResource(2131820647)
    val thirdMessage = getStringResource(2131820653)

    // Keyed on Unit, so collection starts once when this enters composition and does not restart
    // if effects or the strings change; leaving composition cancels it.
    LaunchedEffect(Unit) {
        effects.collect(
            SideEffectCollector(
                firstMessage,
                secondMessage,
                thirdMessage,
                snackbarHostState,
                3,
            ),
        )
    }
}

fun computeScale(
    targetWidth: Int,
    targetHeight: Int,
    frameWidth: Int,
    frameHeight: Int,
    scaleType: ScaleKind,
): Double {
    val scaleX = frameWidth.toDouble() / targetWidth.toDouble()
    val scaleY = frameHeight.toDouble() / targetHeight.toDouble()
    // Both ratios are frame over target: a 100x50 target and a 200x200 frame give scaleX 2.0 and
    // scaleY 4.0, so FILL returns 4.0 and FIT 2.0.
    return when (scaleType) {
        ScaleKind.FILL -> maxOf(scaleX, scaleY)
        ScaleKind.FIT -> minOf(scaleX, scaleY)
    }
}
