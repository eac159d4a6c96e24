/*
 * A continuation frame for PromptStore.resolve. On resume it stores the result, sets label's sign
 * bit and calls resolve again with a null first argument and itself; L$0 is a public PromptEntry
 * slot.
 */
package app.common;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
   public PromptEntry L$0;
   public Object result;
   public int label;
   public final PromptStore this$0;

   public StateContinuation(PromptStore store, ContinuationImpl completion) {
      super(completion);
      this.this$0 = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      return this.this$0.resolve(null, this);
   }
}
