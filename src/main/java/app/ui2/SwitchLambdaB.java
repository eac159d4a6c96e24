/*
 * Stores a target, three more values and change flags, and on invoke re-runs one of seven
 * composable calls chosen by kind, using the given composer. Kinds 0 to 5 each cast the three
 * values to the types their call needs, and any other kind reaches MotionController.animate. Every
 * branch except kind 2 ORs 1 into changed before updateChangedFlags. Kind 2 ORs it in afterwards
 * and passes the three values uncast to a ComposableLambda. The incoming integer is read only as a
 * null check.
 */
package app.ui2;

import androidx.glance.GlanceModifier;

import android.content.Context;

import com.google.android.gms.internal.measurement.w2_2;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import decorations.DecorationStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import hosts.SearchHost;

import inputs.InputComposables;

import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.ui.Modifier;

import motion.MotionController;
import motion.MotionSpec;
import motion.MotionState;
import motion.MotionTarget;

import parcels.ParcelReader;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import search.SearchComposables;
import search.SearchOptions;
import search.SearchParams;

import sections.ScreenSection;

import androidx.compose.ui.text.input.TextFieldValue;

// Restart lambda for composables with three arguments; kind selects which call is repeated.
public final class SwitchLambdaB implements Function2 {
   /**
    * Values 0 to 5 pick a named call; anything else, negative values included, takes the default.
    */
   public final int kind;
   public final Object target;
   /**
    * A Context in kind 0, KeyboardOptions in kind 1, a Modifier in kinds 3 to 5 and a MotionState
    * in the default.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final int changed;

   /**
    * kind comes last, after changed; callers must match it to the types of the objects they pass.
    */
   public SwitchLambdaB(Object target, Object first, Object second, Object third, int changed, int kind) {
      this.kind = kind;
      this.target = target;
      this.first = first;
      this.second = second;
      this.third = third;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // The composer is cast inside each case. A non-Composer o fails only in the case that
      // runs.
      switch (kind) {
         case 0: {
            Composer composer = (Composer) o;
            ((Integer) o1).getClass();
            // Example: changed 6 becomes 7 before the update, so bit 0 is set on entry.
            int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            String text = (String) this.second;
            GlanceModifier options = (GlanceModifier) this.third;
            ((WidgetView) target).showButton((Context) this.first, text, options, composer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) o;
            ((Integer) o1).getClass();
            int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            KeyboardOptions keyboardConfig = (KeyboardOptions) this.first;
            Modifier modifier = (Modifier) this.second;
            Function1 onChange = (Function1) this.third;
            // target is the TextFieldValue and comes before the three stored values in the call.
            InputComposables.showInput((TextFieldValue) target, keyboardConfig, modifier, onChange, composer, flags);
            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer) o;
            ((Integer) o1).intValue();
            // Here 1 is ORed in after the update, so the flags passed to invoke always have bit 0
            // set.
            int flags = RecomposeScopeImplKt.updateChangedFlags(changed) | 1;
            ((ComposableLambda) target).invoke(this.first, this.second, this.third, composer, flags);
            return Unit.INSTANCE;
         }
         case 3: {
            Composer composer = (Composer) o;
            ((Integer) o1).getClass();
            int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            SearchParams params = (SearchParams) this.second;
            SearchOptions options = (SearchOptions) this.third;
            // Casts follow the call order: SearchHost target, then Modifier, SearchParams and
            // SearchOptions.
            SearchComposables.showSearch((SearchHost) target, (Modifier) this.first, params, options, composer, flags);
            return Unit.INSTANCE;
         }
         case 4: {
            Composer composer = (Composer) o;
            ((Integer) o1).getClass();
            int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            MotionTarget motionTarget = (MotionTarget) this.third;
            // Kinds 4 and 5 share the Modifier, MotionSpec and MotionTarget layout and differ only
            // in target type and the ParcelReader method called.
            ParcelReader.showSection((ScreenSection) target, (Modifier) this.first, (MotionSpec) this.second, motionTarget, composer, flags);
            return Unit.INSTANCE;
         }
         case 5: {
            Composer composer = (Composer) o;
            ((Integer) o1).getClass();
            int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            MotionTarget motionTarget = (MotionTarget) this.third;
            ParcelReader.showDecoration((DecorationStyle) target, (Modifier) this.first, (MotionSpec) this.second, motionTarget, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) o;
            ((Integer) o1).getClass();
            int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            // In the default branch, second must be a Function0 and third a w2_2, or the casts
            // throw.
            w2_2 extra = (w2_2) this.third;
            ((MotionController) target).animate((MotionState) this.first, (Function0) this.second, extra, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
