/*
 * Value object for a media header: a display mode and two banner and close flags, with
 * showControls fixed at true. equals, hashCode and toString all cover the same three stored
 * fields, and the fixed flag also appears in the hash and the text.
 */
package app.feed;

import app.video.model.MediaKind;

import hashing.HashCombiner;

import text.ToStringHelper;

public final class MainMediaHeaderConfig {
    /**
     * Compared by identity in equals, and must be non-null for hashCode.
     */
    public final MediaKind displayMode;
    public final boolean showCloseAll;
    public final boolean showCyriVelBanner;

    public MainMediaHeaderConfig(MediaKind displayMode, boolean showCyriVelBanner, boolean showCloseAll) {
        this.displayMode = displayMode;
        this.showCyriVelBanner = showCyriVelBanner;
        this.showCloseAll = showCloseAll;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainMediaHeaderConfig)) {
            return false;
        }
        MainMediaHeaderConfig mainMediaHeaderConfig = (MainMediaHeaderConfig) other;
        // Two configs are equal only when the mode is the same instance and both flags match.
        return this.displayMode == mainMediaHeaderConfig.displayMode && this.showCyriVelBanner == mainMediaHeaderConfig.showCyriVelBanner && this.showCloseAll == mainMediaHeaderConfig.showCloseAll;
    }

    @Override
    public final int hashCode() {
        // showControls is always true
        return HashCombiner.combine(HashCombiner.combine(this.displayMode.hashCode() * 31, 31, this.showCyriVelBanner), 31, this.showCloseAll) + Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MainMediaHeaderConfig(displayMode=");
        sb.append(this.displayMode);
        sb.append(", showCyriVelBanner=");
        sb.append(this.showCyriVelBanner);
        sb.append(", showCloseAll=");
        // The result reads, for example, MainMediaHeaderConfig(displayMode=X,
        // showCyriVelBanner=true, showCloseAll=false, showControls=true).
        return ToStringHelper.appendAndBuild(sb, this.showCloseAll, ", showControls=true)");
    }
}
