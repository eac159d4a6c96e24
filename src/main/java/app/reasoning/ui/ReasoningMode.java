package app.reasoning.ui;

import icons.ImageIconResource;

/**
 * AnimateMode and OptionsMode implement this, each returning fixed values.
 */
public interface ReasoningMode {
    float getTonalElevation();
    ImageIconResource getIcon();
}
