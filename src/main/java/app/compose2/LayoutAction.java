/*
 * Forwards captured layout arguments and a Composer to one of two C1_2 functions, picked by which
 * constructor was used. Both paths share node, items, style, the two spacings and flags; they
 * differ only in what extra holds and in argument order. Both branches recompute the change flags
 * the same way and return Unit.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.C1_2;

import app.prompt.SystemPromptStore;

import app.voice.ConnectionState;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class LayoutAction implements Function2 {
   public final float horizontalSpacing;
   public final int flags;
   public final int kind;
   public final SystemPromptStore node;
   public final float verticalSpacing;
   public final List items;
   public final Modifier style;
   public final Object extra;

   /**
    * Sets kind 1, so invoke takes the default branch and casts extra back to ConnectionState.
    */
   public LayoutAction(SystemPromptStore node, List items, ConnectionState state, float horizontalSpacing, float verticalSpacing, Modifier style, int flags) {
      this.kind = 1;
      this.node = node;
      this.items = items;
      this.extra = state;
      this.horizontalSpacing = horizontalSpacing;
      this.verticalSpacing = verticalSpacing;
      this.style = style;
      this.flags = flags;
   }

   /**
    * Sets kind 0; extra holds the ArrayList that case 0 casts back.
    */
   public LayoutAction(SystemPromptStore node, List items, ArrayList extraItems, Modifier style, float horizontalSpacing, float verticalSpacing, int flags) {
      this.kind = 0;
      this.node = node;
      this.items = items;
      this.extra = extraItems;
      this.style = style;
      this.horizontalSpacing = horizontalSpacing;
      this.verticalSpacing = verticalSpacing;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         // As in the other branch, the second argument only has its type checked, and flags gets
         // its lowest bit set before updateChangedFlags.
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         C1_2.B(this.node, this.items, (ArrayList)this.extra, this.style, this.horizontalSpacing, this.verticalSpacing, composer, updatedFlags);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         // Unlike case 0, C1_2.q takes the two spacings before style.
         C1_2.q(this.node, this.items, (ConnectionState)this.extra, this.horizontalSpacing, this.verticalSpacing, this.style, composer, updatedFlags);
         return Unit.INSTANCE;
      }
      }
   }
}
