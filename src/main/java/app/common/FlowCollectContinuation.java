/*
 * A continuation frame for FlowEmitter.emit. On resume it stores the result, sets the sign bit of
 * label and calls emit again with a null value and itself as the continuation. item, result and
 * label are public so that call can read them.
 */
package app.common;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation extends ContinuationImpl {
   public FlowCollector item;
   public Object result;
   public int label;
   public final FlowEmitter this$0;

   public FlowCollectContinuation(FlowEmitter emitter, Continuation completion) {
      super(completion);
      this.this$0 = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // For example, a label of 1 becomes 1 | 0x80000000, which is negative as an int.
      this.label = this.label | Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
