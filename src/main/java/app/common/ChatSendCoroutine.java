/*
 * A suspend lambda that, given a PreferenceEditor as its receiver, sets model.api to the captured
 * value on that editor. create copies the captured pair into a fresh instance and stores the
 * receiver in L$0. invoke builds that instance and runs invokeSuspend once, which makes the single
 * write with no suspension point.
 */
package app.common;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import preferences.PreferenceEditor;
import kotlin.ResultKt;

public final class ChatSendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Receiver slot filled only by create. invokeSuspend casts it to PreferenceEditor, so create
    * must run before invokeSuspend.
    */
   public Object L$0;
   public final CardModel model;
   public final String value;

   public ChatSendCoroutine(CardModel model, String value, Continuation completion) {
      super(2, completion);
      this.model = model;
      this.value = value;
   }

   @Override
   public final Continuation create(Object receiver, Continuation completion) {
      ChatSendCoroutine coroutine = new ChatSendCoroutine(this.model, this.value, completion);
      coroutine.L$0 = receiver;
      return coroutine;
   }

   @Override
   public final Object invoke(Object editor, Object completion) {
      ChatSendCoroutine coroutine = (ChatSendCoroutine)this.create((PreferenceEditor)editor, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // The value invokeSuspend returns is dropped, and Unit is returned in its place.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failed resume result before any write happens.
      ResultKt.throwOnFailure(result);
      ((PreferenceEditor)this.L$0).set(this.model.api, this.value);
      return Unit.INSTANCE;
   }
}
