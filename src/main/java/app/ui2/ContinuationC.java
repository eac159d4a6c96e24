package app.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Resume frame for WidgetView.loadSizes.
 */
public final class ContinuationC extends ContinuationImpl {
   public int label;
   public Object result;
   public final WidgetView view;

   public ContinuationC(WidgetView view, ContinuationImpl $completion) {
      super($completion);
      this.view = view;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit tells the state machine that this call is a resume.
      this.label |= Integer.MIN_VALUE;
      // The value loadSizes returns, suspended or a result, is passed on to the caller.
      return this.view.loadSizes(null, this);
   }
}
