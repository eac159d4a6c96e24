/*
 * Immutable pair of a decoded Painter and a flag for whether the image carried Ultra HDR content,
 * compared and hashed by both fields.
 */
package app.imagedecode;

import androidx.compose.ui.graphics.painter.Painter;

public final class DecodeResult {
    public final Painter painter;
    public final boolean hasUltraHdrContent;

    public DecodeResult(Painter painter, boolean hasUltraHdrContent) {
        super();
        this.painter = painter;
        this.hasUltraHdrContent = hasUltraHdrContent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecodeResult)) {
            return false;
        }
        DecodeResult other = (DecodeResult) obj;

        // painter is dereferenced here and in hashCode, so it is expected to be non-null.
        if (!this.painter.equals(other.painter)) {
            return false;
        }

        if (this.hasUltraHdrContent != other.hasUltraHdrContent) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the painter hash plus the flag hash, where Boolean.hashCode gives
        // 1231 for true and 1237 for false.
        return Boolean.hashCode(this.hasUltraHdrContent) + (this.painter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DecodeResult(painter=" + this.painter + ", hasUltraHdrContent=" + this.hasUltraHdrContent + ")";
    }
}
