/*
 * Wraps a decoder sample size as a value type, with a static helper that rejects odd sizes other
 * than one.
 */
package app.imagedecode;

// Values must be either 1 (no down sample), or divisible by 2.
public final class ImageSampleSize {
    public static final ImageSampleSizeCompanion Companion = new ImageSampleSizeCompanion();
    public final int size;

    /**
     * The constructor does not call requirePowerOfTwo, so validation is left to callers.
     */
    public ImageSampleSize(int size) {
        super();
        this.size = size;
    }

    // Rejects any size other than 1 that is odd.
    public static void requirePowerOfTwo(int i) {
        // The test is on parity: 1 and even values such as 2 or 4 pass, while 3 or 5 throw
        // IllegalStateException.
        if ((i != 1) && (i % 2 != 0)) {
            throw new IllegalStateException(("Incorrect size = " + i + ". BitmapRegionDecoder requires values based on powers of 2.").toString());
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        // A null or any object that is not an ImageSampleSize gives false, and equal sizes give
        // true.
        if (other instanceof ImageSampleSize) {
            if (this.size == ((ImageSampleSize) other).size) { equal = true; }
            else { equal = false; }
        }
        else { equal = false; }
        return equal;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "ImageSampleSize(size=" + this.size + ")";
    }
}
