/*
 * Holds a target, an argument and change flags, and on invoke re-runs one of eighteen composable
 * calls chosen by kind, using the given composer. Cases 0 through 16 each cast target and argument
 * to the types their call needs, and any other kind reaches the image call. Every case except kind
 * 10 ORs 1 into changed before updateChangedFlags; kind 10 ORs it in afterwards. Each case returns
 * Unit, and a kind paired with the wrong object types fails only as a ClassCastException when that
 * case runs.
 */
package app.ui2;

import android.content.Context;

import auth.SignInComposables;
import auth.SignInMethod;

import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.measurement.f2_2;

import androidx.compose.runtime.internal.ComposableLambda;

import content.ContentItem;

import kotlin.Unit;

import decorations.DecorationComposables;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

import java.util.HashSet;

import layouts.LayoutComposables;

import androidx.glance.ColorProviders;

import androidx.compose.ui.Modifier;

import options.LayoutOptions;

import androidx.compose.ui.graphics.painter.Painter;

import panels.PanelComposables;
import panels.PanelRenderer;
import panels.PanelState;

import parcels.ParcelReader;

import runtime.ComposerUpdater;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.layout.ContentScale;

import screens.ScreenComposables;

import selection.SetHolder;

import androidx.compose.ui.graphics.Shape;

import sheets.SheetHost;
import androidx.compose.material3.SheetState;

import slots.ContentSlot;

import androidx.compose.ui.text.TextStyle;

// Restart lambda shared by several composables; kind selects which call is repeated.
public final class SwitchLambdaA implements Function2 {
   /**
    * Fixed at construction; the Context constructor always sets it to 1.
    */
   public final int kind;
   /**
    * Second value handed to the selected call: a Context in cases 0 and 1, and a Modifier in cases
    * 7, 9, 11, 12 and 15.
    */
   public final Object argument;
   /**
    * Usually the receiver or first argument; cases 6, 8 and 14 instead take their ComposableLambda
    * content from argument.
    */
   public final Object target;
   /**
    * Change flags from the original call, reused unchanged on every restart.
    */
   public final int changed;

   /**
    * Always sets kind 1, so it pairs a Context argument with a ComposableLambda target,
    * matching case 1.
    */
   public SwitchLambdaA(Context context, ComposableLambda target, int changed) {
      this.kind = 1;
      this.argument = context;
      this.target = target;
      this.changed = changed;
   }

   /**
    * Takes target before argument, the reverse of the Context constructor, where the Context comes
    * first and is stored as argument.
    */
   public SwitchLambdaA(Object target, Object argument, int changed, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int kind = this.kind;
      Composer composer = (Composer) o;
      Integer changedArg = (Integer) o1;
      // changedArg is read only as a null check: intValue and getClass both throw on null, and
      // neither result is used.
      switch (kind) {
         case 0: {
            changedArg.intValue();
            // Example: changed 4 becomes 5 before the update, so the value handed to
            // updateChangedFlags always has bit 0 set.
            int flags = ComposerUpdater.updateChangedFlags(changed | 1);
            ((WidgetView) target).showWidget((Context) argument, composer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            changedArg.getClass();
            int flags = ComposerUpdater.updateChangedFlags(changed | 1);
            ComposableLambda content = (ComposableLambda) target;
            // The Context comes from argument and the content lambda from target, the pairing the
            // Context constructor sets up.
            WidgetUtils.provideContent((Context) argument, content, composer, flags);
            return Unit.INSTANCE;
         }
         case 2: {
            changedArg.intValue();
            int flags = ComposerUpdater.updateChangedFlags(changed | 1);
            ((PanelRenderer) target).render((PanelState) argument, composer, flags);
            return Unit.INSTANCE;
         }
         case 3: {
            changedArg.intValue();
            int flags = ComposerUpdater.updateChangedFlags(changed | 1);
            PanelComposables.applyStyle((TextStyle) target, (Function2) argument, composer, flags);
            return Unit.INSTANCE;
         }
         case 4: {
            changedArg.intValue();
            int flags = ComposerUpdater.updateChangedFlags(changed | 1);
            // Kind 4 passes one ProvidedValue and kind 5 an array of them, each with argument as
            // the content.
            ComposerUpdater.provide((ProvidedValue) target, (Function2) argument, composer, flags);
            return Unit.INSTANCE;
         }
         case 5: {
            changedArg.intValue();
            int flags = ComposerUpdater.updateChangedFlags(changed | 1);
            ComposerUpdater.provideAll((ProvidedValue[]) target, (Function2) argument, composer, flags);
            return Unit.INSTANCE;
         }
         case 6: {
            changedArg.getClass();
            int flags = ComposerUpdater.updateChangedFlags(changed | 1);
            ComposableLambda content = (ComposableLambda) argument;
            // Here the content lambda sits in argument and the LayoutOptions in target.
            LayoutComposables.showLayout((LayoutOptions) target, content, composer, flags);
            return Unit.INSTANCE;
         }
         case 7: {
            changedArg.getClass();
            int flags = ComposerUpdater.updateChangedFlags(changed | 1);
            ScreenComposables.showInset((PaddingValues) target, (Modifier) argument, composer, flags);
            return Unit.INSTANCE;
         }
         case 8: {
            changedArg.getClass();
            int flags = ComposerUpdater.updateChangedFlags(changed | 1);
            ComposableLambda content = (ComposableLambda) argument;
            ((SheetHost) target).show(content, composer, flags);
            return Unit.INSTANCE;
         }
         case 9: {
            changedArg.getClass();
            int flags = ComposerUpdater.updateChangedFlags(changed | 1);
            J1_2.e((SheetState) target, (Modifier) argument, composer, flags);
            return Unit.INSTANCE;
         }
         case 10: {
            changedArg.intValue();
            // Unlike the other cases, 1 is ORed in after updateChangedFlags, so bit 0 is set in
            // whatever value reaches invoke.
            int flags = ComposerUpdater.updateChangedFlags(changed) | 1;
            ((ComposableLambda) target).invoke(argument, composer, flags);
            return Unit.INSTANCE;
         }
         case 11: {
            changedArg.getClass();
            int flags = ComposerUpdater.updateChangedFlags(changed | 1);
            SignInComposables.showSignInOption((SignInMethod) target, (Modifier) argument, composer, flags);
            return Unit.INSTANCE;
         }
         case 12: {
            changedArg.getClass();
            int flags = ComposerUpdater.updateChangedFlags(changed | 1);
            f2_2.j((ContentItem) target, (Modifier) argument, composer, flags);
            return Unit.INSTANCE;
         }
         case 13: {
            changedArg.intValue();
            int flags = ComposerUpdater.updateChangedFlags(changed | 1);
            ((ContentSlot) target).show(argument, composer, flags);
            return Unit.INSTANCE;
         }
         case 14: {
            changedArg.getClass();
            int flags = ComposerUpdater.updateChangedFlags(changed | 1);
            ComposableLambda content = (ComposableLambda) argument;
            // target must be a ColorProviders and argument the content lambda.
            J1_2.d((ColorProviders) target, content, composer, flags);
            return Unit.INSTANCE;
         }
         case 15: {
            changedArg.getClass();
            int flags = ComposerUpdater.updateChangedFlags(changed | 1);
            DecorationComposables.showDecorated((Shape) target, (Modifier) argument, composer, flags);
            return Unit.INSTANCE;
         }
         case 16: {
            changedArg.getClass();
            int flags = ComposerUpdater.updateChangedFlags(changed | 1);
            HashSet set = (HashSet) argument;
            // argument must be a HashSet, not just any Set, or the cast throws.
            ParcelReader.showSelection((SetHolder) target, set, composer, flags);
            return Unit.INSTANCE;
         }
         // Handles kind 17 and any other unlisted value. target must be a Painter and
         // argument a ContentScale, or the casts throw.
         default: {
            changedArg.getClass();
            int flags = ComposerUpdater.updateChangedFlags(changed | 1);
            ScreenComposables.showImage((Painter) target, (ContentScale) argument, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
