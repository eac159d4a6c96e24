package app.mediapicker;

import T3.n_2;
import T3.o_2;
import T3.t_2;
import actions.IndexedAction;
import app.button.GrokAlwaysLight;
import app.button.XLargeButton;
import app.navstack.ResourceHelpers;
import bf.H_2;
import com.google.android.gms.internal.measurement.D1_2;
import icons.ImageIconResource;
import id.IconResources;
import rf.a_2;
import kotlin.jvm.functions.Function2;

/**
 * Holds no state, so the single INSTANCE serves every call.
 */
public final class SnackbarContentLambda implements Function2 {
   public static final SnackbarContentLambda INSTANCE = new SnackbarContentLambda();

   @Override
   public final Object invoke(Object composer, Object changed) {
      o_2 $composer = (o_2)composer;
      // Draws unless the low two bits of changed equal 2 and B() is true, in which case S() skips.
      // For example, changed 2 with B() true skips and changed 3 draws.
      if ((((Number)changed).intValue() & 3) != 2 || !((t_2)$composer).B()) {
         String text = ResourceHelpers.getStringResource($composer, 2131821050);
         ImageIconResource icon = IconResources.snackbarIcon;
         XLargeButton variant = new XLargeButton();
         GrokAlwaysLight colors = GrokAlwaysLight.INSTANCE;
         t_2 composerImpl = (t_2)$composer;
         composerImpl.Z(1849434622);
         Object remembered = composerImpl.M();
         o_2.Companion.getClass();
         // Remember the click action across recompositions
         if (remembered == n_2.b) {
            remembered = new IndexedAction(11);
            composerImpl.k0(remembered);
         }

         // Whatever is remembered in this slot must be an a_2, or the cast throws.
         a_2 onClick = (a_2)remembered;
         composerImpl.q(false);
         D1_2.M(null, text, colors, variant, null, icon, null, null, false, null, onClick, composerImpl, 384, 6, 977);
      } else {
         ((t_2)$composer).S();
      }

      return H_2.a;
   }
}
