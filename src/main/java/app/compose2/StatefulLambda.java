/*
 * Wraps six composable calls, one per constructor; each constructor fixes kind at a value from 0
 * to 5 and spreads its arguments over the same untyped slots kv to kv4 and extra. invoke casts the
 * slots back according to kind, so each slot's type depends on the constructor used. Kinds 0 to 3
 * recompute one of the two captured change masks, call their target and return Unit. Kinds 4 and 5
 * pass both masks unchanged plus the second argument's int value, and return the callee's result.
 */
package app.compose2;

import app.render.MessageUpdater;
import app.render.RenderHelpers;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.util3.ComposeUtils;

import app.ui3.ComposeHelpers;

import kotlin.Unit;

import com.google.android.gms.internal.play_billing.q0_2;

import data.DataSource;

import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.states.GroupingPosition;
import io.intercom.android.sdk.m5.conversation.ui.components.row.FinAnswerRowKt;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.views.compose.AttributeCollectorCardKt;

import java.util.List;



import stream.StreamUseCase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import chat.card.Team;

public final class StatefulLambda implements Function2 {
   public final int changedA;
   public final int changedB;
   public final int kind;

   public final Object kv;
   public final Object kv2;
   public final Object kv3;
   public final Object kv4;
   public final Object extra;

   public final Modifier style;
   public final boolean flag;

   /**
    * Kind 2: kv is onAction, kv2 useCase, kv3 holder, kv4 updater, and extra content.
    */
   public StatefulLambda(int changedA, int changedB, MessageUpdater updater, Modifier style, com.arkivanov.decompose.router.pages.PagesNavigation holder, StreamUseCase useCase, Function0 onAction, Function2 content, boolean flag) {
      this.kind = 2;
      this.kv = onAction;
      this.style = style;
      this.flag = flag;
      this.kv2 = useCase;
      this.kv4 = updater;
      this.kv3 = holder;
      this.extra = content;
      this.changedA = changedA;
      this.changedB = changedB;
   }

   /**
    * Kind 5: the three lists sit in kv, kv2 and kv3, text in kv4, and onChange in extra.
    */
   public StatefulLambda(Modifier style, List first, List second, List third, String text, boolean flag, Function1 onChange, int changedA, int changedB) {
      this.kind = 5;
      this.style = style;
      this.kv = first;
      this.kv2 = second;
      this.kv3 = third;
      this.kv4 = text;
      this.flag = flag;
      this.extra = onChange;
      this.changedA = changedA;
      this.changedB = changedB;
   }

   /**
    * Kind 4: kv is part, kv2 position, kv3 onChange, kv4 text, and extra onAction.
    */
   public StatefulLambda(Part part, GroupingPosition position, Modifier style, String text, Function1 onChange, boolean flag, Function0 onAction, int changedA, int changedB) {
      this.kind = 4;
      this.kv = part;
      this.kv2 = position;
      this.style = style;
      this.kv4 = text;
      this.kv3 = onChange;
      this.flag = flag;
      this.extra = onAction;
      this.changedA = changedA;
      this.changedB = changedB;
   }

   /**
    * Kind 3: kv is source, kv2 textStyle, kv3 onChange, kv4 text, and extra onAction; changedA
    * here is an ordinary argument that is passed through unchanged.
    */
   public StatefulLambda(String text, DataSource source, Modifier style, TextStyle textStyle, int changedA, boolean flag, Function1 onChange, Function0 onAction, int changedB) {
      this.kind = 3;
      this.kv4 = text;
      this.kv = source;
      this.style = style;
      this.kv2 = textStyle;
      this.changedA = changedA;
      this.flag = flag;
      this.kv3 = onChange;
      this.extra = onAction;
      this.changedB = changedB;
   }

   /**
    * Kind 1: kv is leading, kv2 trailing, kv3 subtitle, kv4 title, and extra onAction.
    */
   public StatefulLambda(String title, Modifier style, String subtitle, boolean flag, Function2 leading, Function2 trailing, Function0 onAction, int changedA, int changedB) {
      this.kind = 1;
      this.kv4 = title;
      this.style = style;
      this.kv3 = subtitle;
      this.flag = flag;
      this.kv = leading;
      this.kv2 = trailing;
      this.extra = onAction;
      this.changedA = changedA;
      this.changedB = changedB;
   }

   /**
    * Kind 0: text1 goes to kv4 and text2 to kv3. Because invoke reads kv4 before kv3, q0_2.q still
    * receives text1, text2 and text3 in order.
    */
   public StatefulLambda(Team first, Team second, String text1, String text2, String text3, boolean flag, Modifier style, int changedA, int changedB) {
      this.kind = 0;
      this.kv = first;
      this.kv2 = second;
      this.kv4 = text1;
      this.kv3 = text2;
      this.extra = text3;
      this.flag = flag;
      this.style = style;
      this.changedA = changedA;
      this.changedB = changedB;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      int updatedFlags;
      Function0 onAction;
      switch(kind) {
      case 0:
         // For kinds 0 to 2, changedA gets its lowest bit set and goes through updateChangedFlags,
         // while changedB is passed as captured.
         updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedA | 1);
         q0_2.q((Team)kv, (Team)kv2, (String)kv4, (String)kv3, (String)extra, flag, style, composer, updatedFlags, changedB);
         break;
      case 1:
         updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedA | 1);
         onAction = (Function0)extra;
         ComposeUtils.renderTitle((String)kv4, style, (String)kv3, flag, (Function2)kv, (Function2)kv2, onAction, composer, updatedFlags, changedB);
         break;
      case 2:
         updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedA | 1);
         // renderMessageContent takes the two masks first, and its remaining arguments come in a
         // different order from the constructor's.
         RenderHelpers.renderMessageContent(updatedFlags, changedB, (MessageUpdater)kv4, composer, style, (com.arkivanov.decompose.router.pages.PagesNavigation)kv3, (StreamUseCase)kv2, (Function0)kv, (Function2)extra, flag);
         break;
      case 3:
         // Kind 3 reverses the roles: changedB is the mask recomputed here, and changedA goes in
         // unchanged just before flag.
         updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedB | 1);
         ComposeHelpers.RenderTextContent((String)kv4, (DataSource)kv, style, (TextStyle)kv2, changedA, flag, (Function1)kv3, (Function0)extra, composer, updatedFlags);
         break;
      case 4:
         // Here the second argument's int value is passed on, and both captured masks go in
         // untouched.
         return FinAnswerRowKt.f((Part)kv, (GroupingPosition)kv2, style, (String)kv4, (Function1)kv3, flag, (Function0)extra, changedA, changedB, composer, ((Integer)changedArg).intValue());
      default:
         return AttributeCollectorCardKt.c(style, (List)kv, (List)kv2, (List)kv3, (String)kv4, flag, (Function1)extra, changedA, changedB, composer, ((Integer)changedArg).intValue());
      }

      return Unit.INSTANCE;
   }
}
