/*
 * Re-runs WidgetView.showTab with the captured tab, context and two paddings when the composer
 * restarts this scope. The stored change flags are ORed with 1 and passed through
 * RecomposeScopeImplKt.updateChangedFlags; the incoming integer is only unboxed, and its value is
 * unused.
 */
package app.ui2;

import android.content.Context;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ConfigLambda implements Function2 {
   public final WidgetView view;
   public final WidgetDestination tab;
   public final Context context;
   public final float sidePadding;
   public final float bottomPadding;
   public final int changed;

   public ConfigLambda(WidgetView view, WidgetDestination tab, Context context, float sidePadding, float bottomPadding, int changed) {
      this.view = view;
      this.tab = tab;
      this.context = context;
      this.sidePadding = sidePadding;
      this.bottomPadding = bottomPadding;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      ((Integer) o1).intValue();
      // For example, changed 0 becomes 1 before the update call.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      this.view.showTab(this.tab, this.context, this.sidePadding, this.bottomPadding, composer, flags);
      return Unit.INSTANCE;
   }
}
