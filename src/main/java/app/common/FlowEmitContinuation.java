/*
 * A resume frame for FlowEmitter.emit. It saves the incoming result, ORs Integer.MIN_VALUE into
 * label and re-enters emit with a null value, passing itself as the continuation.
 */
package app.common;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowEmitter emitter;

   public FlowEmitContinuation(FlowEmitter emitter, Continuation completion) {
      super(completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      return this.emitter.emit(null, this);
   }
}
