/*
 * Wraps a widget view and context in nested composable lambdas chosen by kind. Any kind other than
 * 0 or 1 wraps a kind-1 instance and passes it to J1_2.d. Kind 1 wraps a kind-0 instance and
 * passes it to WidgetUtils.provideContent. Kind 0 draws through showWidget. An outer invocation
 * therefore reaches showWidget after two wrapping steps, all sharing the view and context, and at
 * each step a skipping composer with unchanged flags ends the work early.
 */
package app.ui2;

import android.content.Context;

import com.google.android.gms.internal.measurement.J1_2;

import composables.ComposeLambdaFactory;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

public final class ComposableLambdaB implements Function2 {
   public final int kind;
   public final WidgetView view;
   public final Context context;

   /**
    * Fixes kind to 0, the step that calls showWidget directly.
    */
   public ComposableLambdaB(WidgetView view, Context context) {
      this.kind = 0;
      this.view = view;
      this.context = context;
   }

   /**
    * Explicit-kind form, used by the default branch to create its kind-1 inner lambda.
    */
   public ComposableLambdaB(Context context, WidgetView view, int kind) {
      this.kind = kind;
      this.context = context;
      this.view = view;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Unit unit = Unit.INSTANCE;
      WidgetView view = this.view;
      Context context = this.context;
      // Kind 2 or any other unlisted value runs the default branch.
      switch (kind) {
         case 0: {
            Composer composer = (Composer) o;
            // Skip when nothing changed and the composer allows it.
            if ((((Number) o1).intValue() & 3) == 2) {
               Composer composerImpl = (Composer) composer;
               if (composerImpl.getSkipping()) {
                  composerImpl.skipToGroupEnd();
                  return unit;
               }
            }
            WidgetViewCompanion companion = WidgetView.Companion;
            view.showWidget(context, composer, 0);
            return unit;
         }
         case 1: {
            Composer composer = (Composer) o;
            // The same skip test as kind 0: flags whose low two bits are 2 let a skipping composer
            // jump to the group end.
            if ((((Number) o1).intValue() & 3) == 2) {
               Composer composerImpl = (Composer) composer;
               if (composerImpl.getSkipping()) {
                  composerImpl.skipToGroupEnd();
                  return unit;
               }
            }
            // The inner kind-0 instance becomes the content lambda given to provideContent with
            // this context.
            WidgetUtils.provideContent(context, ComposeLambdaFactory.composableLambda(-1260635601, new ComposableLambdaB(view, context), composer), composer, 48);
            return unit;
         }
         default: {
            Composer composer = (Composer) o;
            if ((((Number) o1).intValue() & 3) == 2) {
               Composer composerImpl = (Composer) composer;
               if (composerImpl.getSkipping()) {
                  composerImpl.skipToGroupEnd();
                  return unit;
               }
            }
            // The default step passes null and the kind-1 content lambda to J1_2.d.
            J1_2.d(null, ComposeLambdaFactory.composableLambda(36029796, new ComposableLambdaB(context, view, 1), composer), composer, 48);
            return unit;
         }
      }
   }
}
