/*
 * Passes a captured label, a float size, a Modifier and a Composer to one of three C1_2 functions:
 * D for kind 0, k for kind 1, and C for any other kind.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.C1_2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
   public final int changed;
   public final int kind;
   public final String label;
   public final float size;
   public final Modifier style;

   public TextLambda(String label, float size, Modifier style, int changed, int kind) {
      this.kind = kind;
      this.label = label;
      this.size = size;
      this.style = style;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // code holds kind for the switch and is then overwritten with the output of
      // updateChangedFlags applied to changed with its lowest bit set. Every branch ends by
      // returning Unit.
      int code = this.kind;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      switch(code) {
      case 0:
         code = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         C1_2.D(this.label, this.size, this.style, composer, code);
         break;
      case 1:
         code = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         C1_2.k(this.label, this.size, this.style, composer, code);
         break;
      default:
         code = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         C1_2.C(this.label, this.size, this.style, composer, code);
      }

      return Unit.INSTANCE;
   }
}
