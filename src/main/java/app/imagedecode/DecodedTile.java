package app.imagedecode;

import android.graphics.Bitmap;

/** One tile of the image: the region to read and, once decoded, its bitmap upright (null before). */
public final class DecodedTile {
    public final ImageRegionTile region;
    public final Bitmap bitmap;

    public DecodedTile(ImageRegionTile region, Bitmap bitmap) {
        this.region = region;
        this.bitmap = bitmap;
    }
}
