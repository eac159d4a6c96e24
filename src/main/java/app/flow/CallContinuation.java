package app.flow;

import app.video.model.LocalImageStatus;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for LocalImageStateCollector.handleLocalImageStatus. The result and label are kept here
 * so that re-entering with a null argument continues the suspended step.
 */
public final class CallContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public LocalImageStatus scope;
   public final LocalImageStateCollector collector;

   public CallContinuation(LocalImageStateCollector collector, Continuation $completion) {
      super($completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit tells the state machine that this call is a resume.
      this.label |= Integer.MIN_VALUE;
      // The null argument is a placeholder. On resume, the state comes from this frame.
      return this.collector.handleLocalImageStatus((LocalImageStatus)null, this);
   }
}
