/*
 * Implements TileSource on top of a TileCache. Decoding goes through the cache's load call with a
 * TileDecodeLambda that describes the requested tile, and close empties the cache's backing store.
 */
package app.imagedecode;

import cache.TileCache;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.unit.IntRect;
import store.CacheStore;

public final class RegionTileSource implements TileSource {
    public static final RegionTileSourceCompanion Companion = new RegionTileSourceCompanion();

    public final long key;
    public final TileCache source;

    public RegionTileSource(long key, TileCache source) {
        super();
        this.key = key;
        this.source = source;
    }

    @Override
    public final Object decodeTile(IntRect bounds, int sampleSize, Continuation continuation) {
        // The lambda is built with a null continuation and captures only the bounds and the sample
        // size, and load receives the caller's continuation separately.
        final TileDecodeLambda decodeLambda =
                new TileDecodeLambda(bounds, sampleSize, null);

        final TileCache cache = this.source;
        // The cast requires callers to pass a ContinuationImpl, and any other Continuation fails
        // with a ClassCastException.
        return cache.load(decodeLambda, (ContinuationImpl) continuation);
    }

    @Override
    public final long getKey() {
        return this.key;
    }

    @Override
    public final void close() {
        final TileCache source = this.source;
        final Object cache = source.cache;
        // The cache field is cast to CacheStore, so it must hold one, and clear then empties it.
        final CacheStore cache2 = (CacheStore) cache;
        (cache2).clear();
    }
}
