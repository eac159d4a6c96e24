/*
 * Click action that calls ClipboardActions.copy with the two captured strings, the Clipboard and
 * the CoroutineScope, then returns Unit. Id 0 and every other id make the identical call, so $id$
 * never changes the outcome.
 */
package app.mediapicker;

import androidx.compose.ui.platform.Clipboard;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import clipboard.ClipboardActions;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
   public final int $id$;
   public final String arg1;
   public final String arg2;
   public final Clipboard arg3;
   public final CoroutineScope arg4;

   /**
    * The id is the last parameter but is stored first.
    */
   public DelegatingAction(String arg1, String arg2, Clipboard arg3, CoroutineScope arg4, int id) {
      this.$id$ = id;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg4 = arg4;
   }

   @Override
   public final Object invoke() {
      switch(this.$id$) {
      case 0:
         ClipboardActions.copy(this.arg1, this.arg2, this.arg3, this.arg4);
         return Unit.INSTANCE;
      default:
         ClipboardActions.copy(this.arg1, this.arg2, this.arg3, this.arg4);
         return Unit.INSTANCE;
      }
   }
}
