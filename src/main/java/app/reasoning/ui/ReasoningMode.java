package app.reasoning.ui;

import icons.ImageIconResource;

/**
 * AnimateMode and OptionsMode implement this, each returning fixed values.
 */
public interface ReasoningMode {
    /** The two modes under the names the media preview uses. */
    ReasoningMode OptionsMode = app.reasoning.ui.OptionsMode.INSTANCE;
    ReasoningMode AnimateMode = app.reasoning.ui.AnimateMode.INSTANCE;

    float getTonalElevation();
    ImageIconResource getIcon();
}
