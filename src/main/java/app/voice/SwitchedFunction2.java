/*
 * Restarts one of many composable calls with arguments captured at construction, and variant picks
 * which call runs. invoke casts target, value and extra to the types that branch needs and passes
 * them on with the stored changed mask, so each Compose restart replays the same call. Variant and
 * argument types must match: a mismatched pair fails with ClassCastException only when invoke
 * runs, not when the object is built. Variants 0 to 18 have their own branches, and every other
 * number reaches the default branch.
 */
package app.voice;

import P3.RenderHost;
import P3.RenderOptions;
import parcel.WebChartBridge;
import com.google.android.gms.internal.measurement.D1_2;

import java.util.Set;

public final class SwitchedFunction2 implements kotlin.jvm.functions.Function2 {
  /**
   * Selects the branch in invoke. The first constructor sets it to 4, and the others take it from
   * the caller.
   */
  public final int variant;
  /**
   * First argument of most branches, or the receiver of the call for variants 5, 6, 10, 11, 13, 15
   * and 17.
   */
  public final Object target;
  public final Object extra;
  public final Object value;
  /**
   * Changed mask from the original call; invoke sets bit 0 on it before passing it on.
   */
  public final int changed;

   /**
    * Fixes variant 4 and stores the builder, modifier and motion spec for the StackHost call.
    */
   public SwitchedFunction2(G8.ScreenBuilder builder, androidx.compose.ui.Modifier modifier, ui.motion.MotionSpec motionSpec, int changed) {
    this.variant = 4;
    androidx.compose.runtime.internal.ComposableLambda defaultScope = Xc.ScopeHolder.INSTANCE;
    this.target = builder;
    this.extra = modifier;
    this.value = motionSpec;
    this.changed = changed;
   }

   /**
    * The modifier, given second, goes to extra and the third argument to value, matching branches
    * that cast extra to Modifier.
    */
   public SwitchedFunction2(Object target, androidx.compose.ui.Modifier modifier, Object value, int changed, int variant) {
    this.variant = variant;
    this.target = target;
    this.extra = modifier;
    this.value = value;
    this.changed = changed;
   }

   /**
    * Stores its arguments in the order target, value, extra, so unlike the constructor above, the
    * second argument becomes value.
    */
   public SwitchedFunction2(Object target, Object value, Object extra, int changed, int variant) {
    this.variant = variant;
    this.target = target;
    this.value = value;
    this.extra = extra;
    this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    Object value = this.value;
    Object extra = this.extra;
    Object target = this.target;
    int changed = this.changed;
    int variant = this.variant;
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;

    // Each branch unboxes changedArg only as a type check. The mask actually passed on is the
    // stored changed, not the incoming one.
    switch(variant) {
      case 0:
         ((Integer)changedArg).intValue();
         // Variant 0: target is the VoicePermissionViewModel, value the scroll behavior and extra
         // the modifier.
         VoiceComposablesKt.VoiceControls(
                  (VoicePermissionViewModel)target,
                  (androidx.compose.material3.TopAppBarScrollBehavior)value,
                  (androidx.compose.ui.Modifier)extra,
                  composer,
                  androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)
               );
         break;
      case 1:
         ((Integer)changedArg).intValue();
         // Variant 1 casts value to PaddingValues, so a scroll behavior or any other object there
         // fails at this cast.
         VoiceBanners.VoiceStatusBanner(
                  (VoicePermissionViewModel)target, (androidx.compose.ui.Modifier)extra, (androidx.compose.foundation.layout.PaddingValues)value, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)
               );
         break;
      // Variants 2, 5, 6 and 13 all cast value to MotionTarget; 5, 6 and 13 also expect extra to
      // be a ContentSlot.
      case 2:
         ((Integer)changedArg).intValue();
         C9.Messages.Header(
                  (c3.ItemSpec)target, (ui.motion.MotionTarget)value, (androidx.compose.runtime.internal.ComposableLambda)extra, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)
               );
         break;
      case 3:
         ((Integer)changedArg).intValue();
         RenderHost.Layout(
                  (RenderOptions)target,
                  (androidx.compose.ui.Modifier)extra,
                  (kotlin.jvm.functions.Function3)value,
                  composer,
                  androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)
               );
         break;
      case 4:
         ((Integer)changedArg).intValue();
         int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         androidx.compose.runtime.internal.ComposableLambda defaultScope = Xc.ScopeHolder.INSTANCE;
         Z7.GrokHelpers.StackHost(
                  (G8.ScreenBuilder)target, (androidx.compose.ui.Modifier)extra, (ui.motion.MotionSpec)value, composer, flags
               );
         break;
      case 5:
         ((Integer)changedArg).intValue();
         ((vb.ChipRow)target)
               .Render(
                  (ui.motion.MotionTarget)value, (p8.ContentSlot)extra, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)
               );
         break;
      case 6:
         ((Integer)changedArg).intValue();
         ((com.google.firebase.messaging.r_2)target)
               .e(
                  (ui.motion.MotionTarget)value, (p8.ContentSlot)extra, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)
               );
         break;
      case 7:
         ((Integer)changedArg).intValue();
         // ComponentFrame takes the flags first and the composer third, between target and value,
         // so its argument order differs from the other branches.
         Z7.GrokHelpers.ComponentFrame(
                  androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                  (app.chat.SearchScreenContract)target,
                  composer,
                  (androidx.compose.material3.TopAppBarScrollBehavior)value,
                  (androidx.compose.ui.Modifier)extra
               );
         break;
      case 8:
         ((Integer)changedArg).intValue();
         // Variant 8: value is a scroll behavior and extra is a no-argument callback rather than a
         // modifier.
         D1_2.I(
                  (W.AttachmentModel)target,
                  (androidx.compose.material3.TopAppBarScrollBehavior)value,
                  (kotlin.jvm.functions.Function0)extra,
                  composer,
                  androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)
               );
         break;
      case 9:
         ((Integer)changedArg).intValue();
         // Variant 9 expects target to be a Set and value a one-argument function, with the flags
         // and composer again coming first.
         W.AttachmentRow.AttachmentListContent(
                  androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                  composer,
                  (androidx.compose.ui.Modifier)extra,
                  (Set)target,
                  (kotlin.jvm.functions.Function1)value
               );
         break;
      // Variant 10 calls target as a two-parameter composable lambda with value and extra uncast.
      // Here bit 0 is ORed after updateChangedFlags rather than before: a stored changed of 6
      // gives updateChangedFlags(6) | 1, not updateChangedFlags(7).
      case 10:
         ((Integer)changedArg).intValue();
         ((androidx.compose.runtime.internal.ComposableLambda)target)
               .invoke(
                  value,
                  extra,
                  composer,
                  androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed) | 1
               );
         break;
      case 11:
         ((Integer)changedArg).intValue();
         ((c4.ToolbarItem)target)
               .Item(value, (androidx.compose.runtime.internal.ComposableLambda)extra, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
         break;
      case 12:
         ((Integer)changedArg).intValue();
         D1_2.G(
                  (androidx.compose.animation.SharedTransitionScope)target,
                  (dd.ViewState)value,
                  (androidx.compose.ui.Modifier)extra,
                  composer,
                  androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)
               );
         break;
      case 13:
         ((Integer)changedArg).intValue();
         ((WebChartBridge)target)
               .Render(
                  (ui.motion.MotionTarget)value, (p8.ContentSlot)extra, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)
               );
         break;
      // Variant 14 is a Glance call: target must be a GlanceModifier and value a Glance Alignment,
      // not their Compose counterparts.
      case 14:
         ((Integer)changedArg).intValue();
         D1_2.F(
                  (androidx.glance.GlanceModifier)target,
                  (androidx.glance.layout.Alignment)value,
                  (androidx.compose.runtime.internal.ComposableLambda)extra,
                  composer,
                  androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)
               );
         break;
      case 15:
         ((Integer)changedArg).intValue();
         ((r3.TextStyleSpec)target)
               .Text(value, (androidx.compose.runtime.internal.ComposableLambda)extra, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
         break;
      case 16:
         ((Integer)changedArg).intValue();
         tf.Analytics.Track(
                  (w8.TransitionSpec)target,
                  (d3.ListCell)value,
                  (androidx.compose.runtime.internal.ComposableLambda)extra,
                  composer,
                  androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)
               );
         break;
      // Variant 17 needs value to be an Object array; a List or a single item fails the Object[]
      // cast.
      case 17:
         ((Integer)changedArg).intValue();
         ((app.tasks3.TaskRunner)target)
               .Run((Object[])value, (kotlin.jvm.functions.Function1)extra, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
         break;
      // Variant 18 and the default branch both use a GrokHomePagerComponent, as value here and as
      // target there.
      case 18:
         ((Integer)changedArg).intValue();
         Z7.GrokHelpers.ScaffoldContent(
                  (androidx.compose.animation.SharedTransitionScope)target,
                  (app.grok.home.GrokHomePagerComponent)value,
                  (androidx.compose.ui.Modifier)extra,
                  composer,
                  androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)
               );
         break;
      // Reached for variant 19 and for any number outside 0 to 18, negatives included; target must
      // then be a GrokHomePagerComponent.
      default:
         ((Integer)changedArg).intValue();
         Z7.GrokHelpers.TopBarCrossfade(
                  (app.grok.home.GrokHomePagerComponent)target, (androidx.compose.material3.TopAppBarScrollBehavior)value, (androidx.compose.ui.Modifier)extra, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)
               );
   }

    return unit;
  }
}
