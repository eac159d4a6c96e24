/*
 * When invoked with a Composer, this callback passes its five captured values to C1_2.e along with
 * recomputed change flags, and returns Unit.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.C1_2;

import app.voice.ConnectionState;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ContentCallback implements Function2 {
   public final float width;
   public final int changed;
   public final ContentOwner owner;
   public final Modifier style;
   public final ConnectionState modifier;
   public final float height;

   public ContentCallback(ContentOwner owner, ConnectionState modifier, float width, float height, Modifier style, int changed) {
      this.owner = owner;
      this.modifier = modifier;
      this.width = width;
      this.height = height;
      this.style = style;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The second argument is cast and null-checked above but not otherwise used. The captured
      // flags get their lowest bit set and pass through updateChangedFlags; for example, changed 4
      // becomes 5 before that call.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      C1_2.e(this.owner, this.modifier, this.width, this.height, this.style, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
