/*
 * Passes each emitted value through transform and emits the result to the downstream collector, as
 * a hand-written suspend state machine kept in an EmitContinuation frame. State 0 transforms and
 * emits; if downstream suspends, the call returns COROUTINE_SUSPENDED and the later resume enters
 * state 1.
 */
package app.history;

import app.imagedecode.EmitContinuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

/** Hands each value on to the downstream collector as transform makes it. */
public final class TransformingCollector implements FlowCollector<Object> {
    public final FlowCollector<Object> downstream;
    public final Function1<Object, Object> transform;

    public TransformingCollector(FlowCollector<Object> downstream, Function1<Object, Object> transform) {
        this.downstream = downstream;
        this.transform = transform;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        EmitContinuation frame;
        // The caller's frame is reused only when it belongs to this collector and carries the sign
        // bit that marks a resumption; clearing the bit restores the real state.
        if (continuation instanceof EmitContinuation
                && ((EmitContinuation) continuation).owner == this
                && (((EmitContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (EmitContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new EmitContinuation(this, continuation);
        }
        final Object result = frame.value;
        switch (frame.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before emitting so a resume after suspension enters case 1 instead of
                // emitting again.
                frame.state = 1;
                if (this.downstream.emit(this.transform.invoke(value), frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                // On resume, result holds downstream's outcome, and any failure is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
