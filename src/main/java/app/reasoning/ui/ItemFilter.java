package app.reasoning.ui;

import app.video.mode.VideoGenMode;

/**
 * Returns true when the given mode passes this filter.
 */
public interface ItemFilter {
    boolean accepts(VideoGenMode item);
}
