/*
 * A no-argument callback that runs one of six actions chosen by kind, using two untyped slots and
 * a boolean captured at construction. Each kind casts kv2 and kv3 to the types it needs, so
 * pairing a kind with slots of other types fails with ClassCastException when invoked. Kind 4
 * returns whatever its callee returns; every other kind returns Unit.
 */
package app.compose2;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import app.coroutine.context.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import app.render.LoadingState;

import app.video.model.Animate;

import core.ActionBlock;
import kotlin.Unit;

import chat.card.PageLoadContinuation;

import app.video.model.ImageWithPrompt;

import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.choice.MultipleChoiceQuestionKt;

import java.util.List;

import session.ChatSession;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function0 {
   public final int kind;

   public final Object kv2;

   public final Object kv3;
   public final boolean flag;

   /**
    * Both constructors fill the same four fields. They differ only in parameter order and in the
    * second one taking an ActionBlock for kv3.
    */
   public ActionLambda(boolean flag, Object first, Object second, int kind) {
      this.kind = kind;
      this.flag = flag;
      this.kv2 = first;
      this.kv3 = second;
   }

   public ActionLambda(Object first, ActionBlock block, boolean flag, int kind) {
      this.kind = kind;
      this.kv2 = first;
      this.kv3 = block;
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         boolean flag = this.flag;
         // Example with flag false: a counter of 3 and a list of 4 gives min(5, 4) = 4, and a
         // counter of 0 with a list of 1 gives 1.
         IntState counter = (IntState)this.kv3;
         // Reset to one item, or show two more without passing the list size.
         int visible = flag ? 1 : Math.min(((MutableIntState)counter).getIntValue() + 2, ((List)this.kv2).size());
         ((MutableIntState)counter).setIntValue(visible);
         return Unit.INSTANCE;
      }
      case 1: {
         // The state is set to a fresh LoadingState before the callback runs, so the callback
         // already sees the loading value; the callback receives the inverse of flag.
         LoadingState loading = new LoadingState();
         ((MutableState)this.kv2).setValue(loading);
         Boolean toggled = !this.flag;
         ((Function1)this.kv3).invoke(toggled);
         return Unit.INSTANCE;
      }
      case 2: {
         ImageWithPrompt image = (ImageWithPrompt)this.kv2;
         // A null image makes this kind a no-op.
         if (image != null) {
            Animate animate = new Animate(null, this.flag);
            ((Function2)this.kv3).invoke(image, animate);
         }
         return Unit.INSTANCE;
      }
      case 3:
         if (this.flag) {
            ((Function0)this.kv2).invoke();
         } else {
            ((Function0)this.kv3).invoke();
         }
         return Unit.INSTANCE;
      case 4:
         // Returns the callee's result instead of Unit.
         return MultipleChoiceQuestionKt.b(this.flag, (Answer)this.kv2, (Function1)this.kv3);
      default:
         if (this.flag) {
            ChatSession session = (ChatSession)this.kv2;
            // The next page is launched only when flag is set and at least one page has already
            // loaded; otherwise nothing starts.
            if (session.getPagingState().loadedPages >= 1) {
               PageLoadContinuation loadNext = new PageLoadContinuation(session, null);
               CoroutineLauncher.launch((CoroutineScope)this.kv3, null, null, loadNext, 3);
            }
         }
         return Unit.INSTANCE;
      }
   }
}
