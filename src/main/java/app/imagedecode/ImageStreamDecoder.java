/*
 * Opens an image in two steps on one dispatcher. First ReadExifCoroutine reads the request's EXIF
 * metadata. Then RegionDecodeCallCoroutine runs a block that opens the region decoders and wraps
 * them, with that metadata, in an ImageRegionDecoder_Android. decode is resumable, and its
 * DecodeStreamContinuation keeps the request, options and dispatcher across the suspension between
 * the two steps.
 */
package app.imagedecode;

import android.graphics.BitmapRegionDecoder;
import cache.TileCache;
import imagesource.DecodeRequest;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import okio.Okio;
import store.CacheStore;

/**
 * Opens an image for tiled decoding on its dispatcher: reads its EXIF orientation, then opens its
 * region decoders (one a {@link BitmapRegionTileSource}, several pooled in a {@link RegionTileSource}).
 */
public final class ImageStreamDecoder {
    public final CoroutineDispatcher dispatcher;

    public ImageStreamDecoder(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Suspending: the request's image as an {@link ImageRegionDecoder_Android}. */
    public final Object decode(DecodeRequest request, Continuation continuation) {
        DecodeStreamContinuation frame;
        if (continuation instanceof DecodeStreamContinuation
                && ((DecodeStreamContinuation) continuation).owner == this
                && (((DecodeStreamContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (DecodeStreamContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new DecodeStreamContinuation(this, (ContinuationImpl) continuation);
        }
        final Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.value;
        switch (frame.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.request = request;
                frame.options = request.options;
                frame.dispatcher = this.dispatcher;
                frame.state = 1;
                // Step 1 is set before the call; if it suspends, the EXIF result comes back
                // through case 1 and falls through to the opening step.
                result = BuildersKt.withContext(frame.dispatcher, new ReadExifCoroutine(request.source, request.context, null), frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                // Resumed after step 2: the opened decoder is the whole result.
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        final ExifMetadata exif = (ExifMetadata) result;
        final DecodeRequest opened = frame.request;
        // A count of zero or less still opens one decoder; decoderCount 0 gives 1, and so a single
        // BitmapRegionTileSource.
        final int count = Math.max(1, frame.options.decoderCount);
        final Function0 open = () -> {
            final List<TileSource> decoders = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                // Each decoder gets its own fresh stream of the source, and try-with-resources
                // closes that stream once the decoder is made.
                try (InputStream stream = Okio.buffer(opened.source.openStream(opened.context)).inputStream()) {
                    decoders.add(new BitmapRegionTileSource(opened.key, BitmapRegionDecoder.newInstance(stream, false)));
                } catch (IOException e) {
                    // When an open fails, the decoders opened so far are closed before the error
                    // is thrown.
                    for (TileSource decoder : decoders) {
                        decoder.close();
                    }
                    throw new IllegalStateException("Could not open the image for tiled decoding", e);
                }
            }
            // Several decoders are pooled in one TileCache over a CacheStore, and each one carries
            // the request's key.
            final TileSource source = count == 1 ? decoders.get(0) : new RegionTileSource(opened.key, new TileCache(new CacheStore(decoders)));
            return new ImageRegionDecoder_Android(source, exif);
        };
        frame.state = 2;
        // Either the decoder or the suspension marker is returned; after a suspension, case 2
        // returns the decoder on resume.
        result = BuildersKt.withContext(frame.dispatcher, new RegionDecodeCallCoroutine(open, null), frame);
        return result;
    }
}
