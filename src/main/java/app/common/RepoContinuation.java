/*
 * A continuation frame for PromptStore.fetchAll. On resume it keeps the result, marks label's sign
 * bit and calls fetchAll on the same store with a null second argument and itself.
 */
package app.common;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoContinuation extends ContinuationImpl {
   public boolean status;
   public Object result;
   public int label;
   public final PromptStore this$0;

   public RepoContinuation(PromptStore store, ContinuationImpl completion) {
      super(completion);
      this.this$0 = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      return PromptStore.fetchAll(this.this$0, null, this);
   }
}
