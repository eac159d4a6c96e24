package app.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Resume frame for WidgetView.refreshSizes.
 */
public final class ContinuationD extends ContinuationImpl {
   public int label;
   public Object result;
   public final WidgetView view;

   public ContinuationD(WidgetView view, ContinuationImpl $completion) {
      super($completion);
      this.view = view;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit tells the state machine that this call is a resume.
      this.label |= Integer.MIN_VALUE;
      // The value refreshSizes returns, a result or suspended, is passed back to its
      // caller.
      return this.view.refreshSizes(null, this);
   }
}
