/*
 * Immutable result of an EXIF read, holding the rotation to apply and whether the image is
 * mirrored horizontally. ReadExifCoroutine builds it, and equality and hashing use both fields.
 */
package app.imagedecode;

public final class ExifMetadata {
    public static final ExifMetadataCompanion Companion;
    public final ExifOrientation orientation;
    public final boolean flippedHorizontally;

    public ExifMetadata(ExifOrientation orientation, boolean flippedHorizontally) {
        super();
        this.orientation = orientation;
        this.flippedHorizontally = flippedHorizontally;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof ExifMetadata)) { return false; }
        // orientation is compared by reference, so two instances are equal only when they hold the
        // very same orientation object.
        if (this.orientation != ((ExifMetadata) o).orientation) {
            return false;
        }
        if (this.flippedHorizontally != ((ExifMetadata) o).flippedHorizontally) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int v = (this.orientation.hashCode());
        // The hash is the orientation hash times 31 plus the flag hash, for example plus 1231 for
        // a flipped image.
        return (((v * 31)) + Boolean.hashCode(this.flippedHorizontally));
    }

    @Override
    public final String toString() {
        return "ExifMetadata(orientation=" + this.orientation + ", flippedHorizontally=" + this.flippedHorizontally + ")";
    }

    static {
        Companion = new ExifMetadataCompanion();
    }
}
