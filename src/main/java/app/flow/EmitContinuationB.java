package app.flow;

import app.ui.ChatRepository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for ChatRepository.emit. It stores the resumed value, then re-enters emit with a
 * null argument so emit continues from the saved label.
 */
public final class EmitContinuationB extends ContinuationImpl {
   public int label;
   public Object result;
   public final ChatRepository emitter;

   public EmitContinuationB(ChatRepository emitter, Continuation $completion) {
      super($completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit tells the state machine that this call is a resume.
      this.label |= Integer.MIN_VALUE;
      // The null argument is a placeholder. On resume, emit reads its state from this frame, not
      // from the argument.
      return this.emitter.emit((Object)null, this);
   }
}
