/*
 * Runs SuspendBlock on the connection's own coroutine context and hands its result back to the
 * caller. fetchSignalingState is a two-state machine kept in a SuspendStep: state 0 starts the
 * withContext call, state 1 returns what a resumption delivered.
 */
package app.continuation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import livekit.org.webrtc.PeerConnection;

/**
 * The peer-connection transport SuspendBlock and SuspendStep belong to: its connection, and a
 * suspend read of the connection's signaling state on the transport's own context (the
 * dispatcher DispatcherHolder keeps).
 */
public final class SuspendOwner {
   public final PeerConnection peerConnection;
   public final CoroutineContext context;

   public SuspendOwner(PeerConnection peerConnection, CoroutineContext context) {
      this.peerConnection = peerConnection;
      this.context = context;
   }

   public final Object fetchSignalingState(Continuation completion) {
      SuspendStep step;
      // A SuspendStep whose state carries the sign bit is a resumption of this call, so the bit is
      // cleared and the switch sees 0 or 1; any other continuation gets a fresh step.
      if (completion instanceof SuspendStep && (((SuspendStep) completion).state & Integer.MIN_VALUE) != 0) {
         step = (SuspendStep) completion;
         step.state -= Integer.MIN_VALUE;
      } else {
         step = new SuspendStep(this, completion);
      }
      Object result = step.result;
      switch (step.state) {
         case 0:
            // Rethrows a failure the step was resumed with.
            ResultKt.throwOnFailure(result);
            // State becomes 1 before the call, so a resumption after suspension lands in case 1.
            step.state = 1;
            result = BuildersKt.withContext(this.context, new SuspendBlock(this, null), step);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return result;
            }
            return result;
         case 1:
            ResultKt.throwOnFailure(result);
            return result;
         default:
            // Any other state means the step was resumed out of order.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
   }
}
