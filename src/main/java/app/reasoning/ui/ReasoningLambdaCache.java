/*
 * Holds four composable lambdas, created once at class initialisation, each wrapping one shared
 * ReasoningBarComposables instance under a fixed key with tracking off.
 */
package app.reasoning.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ReasoningLambdaCache {
    /**
     * Field names do not follow index order: animateRippleSpec wraps index 0, optionsRippleSpec
     * index 2, animateSlideSpec index 3 and optionsSlideSpec index 1.
     */
    public static final ComposableLambda animateRippleSpec = ComposableLambdaKt.composableLambdaInstance(-1428183989, false, ReasoningBarComposables.titleBar);
    public static final ComposableLambda optionsRippleSpec = ComposableLambdaKt.composableLambdaInstance(2141691368, false, ReasoningBarComposables.iconBar);
    public static final ComposableLambda animateSlideSpec = ComposableLambdaKt.composableLambdaInstance(927772742, false, ReasoningBarComposables.headerBar);
    public static final ComposableLambda optionsSlideSpec = ComposableLambdaKt.composableLambdaInstance(-1913284061, false, ReasoningBarComposables.cameraBar);
}
