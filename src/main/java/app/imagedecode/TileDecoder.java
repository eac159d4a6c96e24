/*
 * Single-method contract for decoding a DecodedTile in a suspending call.
 */
package app.imagedecode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface TileDecoder {
    Object decode(DecodedTile input, final ContinuationImpl continuation);
}
