package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for ImagineViewModel.shouldAutoGenerateVideo. It re-enters that static method with
 * the view model and this frame.
 */
public final class BoundContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ImagineViewModel viewModel;

   public BoundContinuation(ImagineViewModel viewModel, ContinuationImpl $completion) {
      super($completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit tells the state machine that this call is a resume.
      this.label |= Integer.MIN_VALUE;
      // The method's own return value goes back to the caller, suspended marker included.
      return ImagineViewModel.shouldAutoGenerateVideo(this.viewModel, this);
   }
}
