/*
 * Stateless composable content shared through INSTANCE, which
 * ComposableSingletons$MediaPickerAlbumGridKt wraps in its snackbarContent lambda. Unless Compose
 * lets it skip, it loads a string resource and passes it to D1_2.M together with the snackbar
 * icon, an XLargeButton, the colors singleton and a click action kept in the composition.
 */
package app.mediapicker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import actions.IndexedAction;
import app.button.GrokAlwaysLight;
import app.button.XLargeButton;
import app.navstack.ResourceHelpers;
import kotlin.Unit;
import com.google.android.gms.internal.measurement.D1_2;
import icons.ImageIconResource;
import id.IconResources;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SnackbarContentLambda implements Function2 {
   public static final SnackbarContentLambda INSTANCE = new SnackbarContentLambda();

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer)composer;
      // Skips only when the low two bits of changed equal 2 and the composer is skipping; for
      // example, changed 2 can skip, while 0 or 3 never does.
      if ((((Number)changed).intValue() & 3) != 2 || !((Composer)$composer).getSkipping()) {
         String text = ResourceHelpers.getStringResource($composer, 2131821050);
         ImageIconResource icon = IconResources.snackbarIcon;
         XLargeButton variant = new XLargeButton();
         GrokAlwaysLight colors = GrokAlwaysLight.INSTANCE;
         Composer composerImpl = (Composer)$composer;
         // The remembered slot is read and written only between this start and the matching
         // endReplaceGroup, so both calls must stay paired around it.
         composerImpl.startReplaceGroup(1849434622);
         Object remembered = composerImpl.rememberedValue();
         Composer.Companion.getClass();
         // Remember the click action across recompositions
         if (remembered == Composer.Companion.getEmpty()) {
            // Created only while the slot still holds the Empty marker, which happens on the first
            // composition of this group. Later passes reuse the stored object, so onClick keeps
            // its identity.
            remembered = new IndexedAction(11);
            composerImpl.updateRememberedValue(remembered);
         }

         // Whatever is remembered in this slot must be an Function0, or the cast throws.
         Function0 onClick = (Function0)remembered;
         composerImpl.endReplaceGroup();
         D1_2.M(null, text, colors, variant, null, icon, null, null, false, null, onClick, composerImpl, 384, 6, 977);
      } else {
         ((Composer)$composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
