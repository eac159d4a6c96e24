/*
 * Value type that pairs a sample size with the bounds of a region in the source image, and
 * compares and hashes by both.
 */
package app.imagedecode;

import androidx.compose.ui.unit.IntRect;

// Determines a region of an image to read from, and the size to decode the image to.
public final class ImageRegionTile {
    public final int sampleSize;
    public final IntRect bounds;

    /**
     * sampleSize is a plain int, and nothing here validates it the way
     * ImageSampleSize.requirePowerOfTwo does.
     */
    public ImageRegionTile(int sampleSize, IntRect bounds) {
        super();
        this.sampleSize = sampleSize;
        this.bounds = bounds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageRegionTile)) {
            return false;
        }
        ImageRegionTile that = (ImageRegionTile) other;
        if (this.sampleSize != that.sampleSize) {
            return false;
        }
        if (!this.bounds.equals(that.bounds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int sampleHash = Integer.hashCode(this.sampleSize);
        // The hash is 31 times the sample hash plus the bounds hash, and bounds is dereferenced,
        // so it must be non-null.
        return (this.bounds.hashCode() + (sampleHash * 31));
    }

    @Override
    public final String toString() {
        // The size is printed inside "ImageSampleSize(size=...)", so a sample size of 4 appears as
        // ImageSampleSize(size=4).
        return "ImageRegionTile(sampleSize=" + "ImageSampleSize(size=" + this.sampleSize + ")" + ", bounds=" + this.bounds + ")";
    }
}
