/*
 * Hands two captured lists, a Modifier and a Composer to ResponseChecks.checkList for kind 0, or
 * to TableHelpers.tableView for any other kind, then returns Unit.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.util.TableHelpers;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import checks.ResponseChecks;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ListLambda implements Function2 {
   public final int changed;
   public final int kind;
   public final List list1;
   public final List list2;
   public final Modifier style;

   public ListLambda(List list1, List list2, Modifier style, int changed, int kind) {
      this.kind = kind;
      this.list1 = list1;
      this.list2 = list2;
      this.style = style;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // code first holds kind for the switch. It is then reused for the recomputed change flags,
      // which are the captured changed value with its lowest bit set.
      int code = this.kind;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      switch(code) {
      case 0:
         code = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         ResponseChecks.checkList(this.list1, this.list2, this.style, composer, code);
         break;
      default:
         code = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         TableHelpers.tableView(this.list1, this.list2, this.style, composer, code);
      }

      return Unit.INSTANCE;
   }
}
