package app.reasoning.ui;

import composition.ComposeContentScope;

/**
 * Each spec pairs a fixed key with a shared ReasoningBarComposables instance. animateSlideSpec
 * uses headerBar, and optionsSlideSpec uses cameraBar.
 */
public abstract class ReasoningLambdaCache {
    public static final ComposeContentScope animateRippleSpec = new ComposeContentScope(-1428183989, ReasoningBarComposables.titleBar, false);
    public static final ComposeContentScope optionsRippleSpec = new ComposeContentScope(2141691368, ReasoningBarComposables.iconBar, false);
    public static final ComposeContentScope animateSlideSpec = new ComposeContentScope(927772742, ReasoningBarComposables.headerBar, false);
    public static final ComposeContentScope optionsSlideSpec = new ComposeContentScope(-1913284061, ReasoningBarComposables.cameraBar, false);
}
