/*
 * A continuation that, on resume, stores the result, sets the sign bit of state and calls
 * owner.fetchSignalingState again with itself, so that method can read both fields.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStep extends ContinuationImpl {
   public final SuspendOwner owner;
   public Object result;
   public int state;

   public SuspendStep(SuspendOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      state |= Integer.MIN_VALUE;
      return owner.fetchSignalingState(this);
   }
}
