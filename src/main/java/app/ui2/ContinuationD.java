package app.ui2;

import coroutines.ContinuationBase;

import intrinsics.CoroutineIntrinsics;

/**
 * Resume frame for WidgetView.refreshSizes.
 */
public final class ContinuationD extends ContinuationBase {
   public int label;
   public Object result;
   public final WidgetView view;

   public ContinuationD(WidgetView view, ContinuationBase $completion) {
      super($completion);
      this.view = view;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit tells the state machine that this call is a resume.
      this.label |= Integer.MIN_VALUE;
      // The value refreshSizes returns is dropped. This frame always reports suspended to its
      // caller.
      this.view.refreshSizes(null, this);
      return CoroutineIntrinsics.COROUTINE_SUSPENDED;
   }
}
