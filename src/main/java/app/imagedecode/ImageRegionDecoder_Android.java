/*
 * Turns a list of tile regions into decoded, upright tiles. collect walks the list in order and
 * asks the tile source for each region's bitmap through decode. It turns each result upright with
 * upright, using the orientation held in exif. collect is a resumable suspending loop whose
 * progress lives in a DecodeTileContinuation, so a suspended decode picks up again at the same
 * index. The source and EXIF data are fixed at construction and shared by every call.
 */
package app.imagedecode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Decodes an image's tiles through its tile source and turns each upright by the image's EXIF
 * orientation (its rotation, after its horizontal flip). A tile's bounds are in the stored image's
 * pixels.
 */
public final class ImageRegionDecoder_Android implements TileDecoder {
    public final TileSource source;
    public final ExifMetadata exif;

    public ImageRegionDecoder_Android(TileSource source, ExifMetadata exif) {
        this.source = source;
        this.exif = exif;
    }

    /** Suspending: the tile's bitmap as stored. */
    @Override
    public final Object decode(DecodedTile input, final ContinuationImpl continuation) {
        return this.source.decodeTile(input.region.bounds, input.region.sampleSize, continuation);
    }

    /** Suspending: each {@link ImageRegionTile} of regions decoded, in order, as upright {@link DecodedTile}s. */
    public final Object collect(List regions, Continuation continuation) {
        DecodeTileContinuation frame;
        // A frame is reused only when it belongs to this decoder and has the sign bit set, which
        // marks a resume; clearing the bit leaves the step number.
        if (continuation instanceof DecodeTileContinuation
                && ((DecodeTileContinuation) continuation).owner == this
                && (((DecodeTileContinuation) continuation).resultLabel & Integer.MIN_VALUE) != 0) {
            frame = (DecodeTileContinuation) continuation;
            frame.resultLabel -= Integer.MIN_VALUE;
        } else {
            frame = new DecodeTileContinuation(this, (ContinuationImpl) continuation);
        }
        final Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        final Object result = frame.result;
        switch (frame.resultLabel) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.regions = regions;
                // Sized to the region count, so an empty list skips the loop and returns an empty
                // list.
                frame.decoded = new ArrayList(regions.size());
                frame.count = regions.size();
                frame.index = 0;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                // Resumed after a suspended decode: result is the stored bitmap of frame.tile,
                // which is turned upright and added before the loop moves on.
                frame.decoded.add(new DecodedTile(frame.tile.region, this.upright((Bitmap) result)));
                frame.index++;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (frame.index < frame.count) {
            final DecodedTile tile = new DecodedTile((ImageRegionTile) frame.regions.get(frame.index), null);
            frame.tile = tile;
            // Step 1 is set before decoding, so a suspension resumes into case 1 with this tile.
            frame.resultLabel = 1;
            final Object bitmap = this.decode(tile, frame);
            if (bitmap == suspended) {
                return suspended;
            }
            frame.decoded.add(new DecodedTile(tile.region, this.upright((Bitmap) bitmap)));
            frame.index++;
        }
        return frame.decoded;
    }

    private Bitmap upright(Bitmap bitmap) {
        final int degrees;
        switch (this.exif.orientation) {
            case Orientation90:
                degrees = 90;
                break;
            case Orientation180:
                degrees = 180;
                break;
            case Orientation270:
                degrees = 270;
                break;
            default:
                degrees = 0;
        }
        return upright(bitmap, degrees, this.exif.flippedHorizontally);
    }

    /** The bitmap turned by an EXIF orientation: flipped first when flipped, then rotated by degrees. */
    public static Bitmap upright(Bitmap bitmap, int degrees, boolean flipped) {
        // With no rotation and no flip, the input bitmap itself is returned.
        if (degrees == 0 && !flipped) {
            return bitmap;
        }
        final Matrix matrix = new Matrix();
        if (flipped) {
            matrix.postScale(-1f, 1f);
        }
        // postRotate after postScale applies the mirror first; Orientation90 with the flip mirrors
        // left to right, then turns 90 degrees.
        matrix.postRotate(degrees);
        // createBitmap sizes the result for the turned shape, so a 200x100 tile becomes 100x200 at
        // 90 degrees; filter true smooths the transformed pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
