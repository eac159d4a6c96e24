/*
 * Contract for a closable tile provider that is identified by a long key and decodes a region at a
 * given sample size.
 */
package app.imagedecode;

import kotlin.coroutines.Continuation;
import androidx.compose.ui.unit.IntRect;

public interface TileSource {
    long getKey();

    Object decodeTile(final IntRect bounds, final int sampleSize, final Continuation continuation);

    void close();
}
