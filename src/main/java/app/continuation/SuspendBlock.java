/*
 * A two-argument suspendable block that, when run, returns the signaling state of its owner's
 * peerConnection without suspending.
 */
package app.continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SuspendOwner owner;

   public SuspendBlock(SuspendOwner owner, Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (new SuspendBlock(this.owner, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Runs a fresh copy every time, starting it with Unit as its result.
      return ((SuspendBlock)this.create((CoroutineScope) scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed incoming result is rethrown here, before the owner is read.
      ResultKt.throwOnFailure(result);
      return this.owner.peerConnection.signalingState();
   }
}
