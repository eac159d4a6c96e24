/*
 * Bridges a flow of tile lists to a state flow. emit hands each list to the decoder's collect and
 * stores the decoded list in tiles, so readers of tiles see the latest decoded set. emit can
 * suspend and resume, and its EmitContinuationAlt frame records whether the decode is still
 * pending.
 */
package app.imagedecode;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Collects the tiles to show (lists of {@link ImageRegionTile}) and publishes them decoded in {@link #tiles}. */
public final class StreamCollector implements FlowCollector<Object> {
    public final ImageRegionDecoder_Android decoder;
    public final MutableStateFlow<Object> tiles;

    public StreamCollector(ImageRegionDecoder_Android decoder, MutableStateFlow<Object> tiles) {
        this.decoder = decoder;
        this.tiles = tiles;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        EmitContinuationAlt frame;
        if (continuation instanceof EmitContinuationAlt
                && ((EmitContinuationAlt) continuation).owner == this
                && (((EmitContinuationAlt) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (EmitContinuationAlt) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new EmitContinuationAlt(this, continuation);
        }
        Object result = frame.value;
        switch (frame.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.state = 1;
                result = this.decoder.collect((List) value, frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached only after decoding finishes, so a decode that throws leaves tiles at its
        // previous value.
        this.tiles.setValue(result);
        return Unit.INSTANCE;
    }
}
