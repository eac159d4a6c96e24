package app.imagedecode;

import coroutinesjvm.ContinuationImpl;

public interface TileDecoder {
    /**
     * Suspending decode of one tile. The return value may be the suspension marker.
     */
    Object decode(DecodedTile input, final ContinuationImpl continuation);
}
