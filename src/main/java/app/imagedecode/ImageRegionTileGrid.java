/*
 * Describes how a viewport is covered by tiles, as a base tile plus a foreground map, tied to a
 * viewport size packed into a long. Equality checks the size through IntSize.areEqual, then the
 * base tile, then the map contents. Hashing chains the same three fields.
 */
package app.imagedecode;

import java.util.LinkedHashMap;

import geometry.IntSize;

public final class ImageRegionTileGrid {
    public static final ImageRegionTileGridCompanion Companion = new ImageRegionTileGridCompanion();

    /**
     * Width and height packed into one long, read and printed through IntSize helpers rather than
     * as a plain number.
     */
    public final long viewportSize;
    public final ImageRegionTile base;
    /**
     * LinkedHashMap equality ignores insertion order, so grids with the same entries in a
     * different order are equal, and only their iteration order and toString differ.
     */
    public final LinkedHashMap foreground;

    public ImageRegionTileGrid(long viewportSize, ImageRegionTile base, LinkedHashMap foreground) {
        super();
        this.viewportSize = viewportSize;
        this.base = base;
        this.foreground = foreground;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageRegionTileGrid)) {
            return false;
        }
        ImageRegionTileGrid imageRegionTileGrid = (ImageRegionTileGrid) obj;
        if (!IntSize.areEqual(this.viewportSize, imageRegionTileGrid.viewportSize)) {
            return false;
        }
        if (!this.base.equals(imageRegionTileGrid.base)) {
            return false;
        }
        if (!this.foreground.equals(imageRegionTileGrid.foreground)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int viewportHash = Long.hashCode(this.viewportSize);
        // Computes ((viewportHash * 31 + base hash) * 31) + foreground hash, a 31-multiplier chain
        // over the fields in declaration order.
        return (this.foreground.hashCode() + ((this.base.hashCode() + (viewportHash * 31)) * 31));
    }

    @Override
    public final String toString() {
        return "ImageRegionTileGrid(viewportSize=" + IntSize.asString(this.viewportSize) + ", base=" + this.base + ", foreground=" + this.foreground + ")";
    }
}
