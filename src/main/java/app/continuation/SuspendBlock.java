package app.continuation;

import app.coroutine.context.CoroutineScope;
import continuations.Continuation;
import core.CoroutineContextHolder;
import functions.ComposeAction2;
import intrinsics.CoroutineIntrinsics;
import suspending.SuspendLambda;
import util.ResultHelpers;

/**
 * Arity-2 suspend block that reads the owner's peer connection signaling state.
 */
public final class SuspendBlock extends SuspendLambda implements ComposeAction2 {
   public final SuspendOwner owner;

   public SuspendBlock(SuspendOwner owner, Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Ignores the value and builds a fresh block on the same owner.
      return (new SuspendBlock(this.owner, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Runs a fresh copy every time, starting it with CoroutineContextHolder.value as its result.
      return ((SuspendBlock)this.create((CoroutineScope) scope, (Continuation)completion)).invokeSuspend(CoroutineContextHolder.value);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineIntrinsics suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED;
      // A failed result throws here, before the connection is read.
      ResultHelpers.throwIfFailed(result);
      return this.owner.peerConnection.signalingState();
   }
}
