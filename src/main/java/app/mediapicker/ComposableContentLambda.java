/*
 * Composable content that builds a MediaPickerFooter from the captured mode, enabled flag,
 * keyboard controller, text field state, media, next-click callback and k4.k_2 value. It passes
 * the footer with a fixed key to b4.e_2.e and places the ComposableLambda it gets back inside
 * ComposeHelpers.AlignedColumn. When Compose reports it may skip, it skips the whole group
 * instead.
 */
package app.mediapicker;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import app.grok.imagine.ImagineMode;
import app.ui3.ComposeHelpers;
import app.video.model.MainMedia;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    /**
     * Passed as AlignedColumn's first argument, the same slot that IntComposable fills from
     * $composition.
     */
    public final int $$changed;
    public final boolean $enabled;
    public final SoftwareKeyboardController $lifecycleOwner;
    public final Function1 $onNextClick;
    public final ImagineMode $pagerState;
    public final androidx.compose.foundation.text.input.TextFieldState $pickerController;
    public final k4.k_2 $tabRowModifier;
    public final MainMedia $tooltipText;

    public ComposableContentLambda(int i, ImagineMode imagineMode, boolean enabled, SoftwareKeyboardController lifecycleOwner, androidx.compose.foundation.text.input.TextFieldState pickerController, MainMedia mainMedia, Function1 onNextClick, k4.k_2 tabRowModifier) {
        this.$$changed = i;
        this.$pagerState = imagineMode;
        this.$enabled = enabled;
        this.$lifecycleOwner = lifecycleOwner;
        this.$pickerController = pickerController;
        this.$tooltipText = mainMedia;
        this.$onNextClick = onNextClick;
        this.$tabRowModifier = tabRowModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Composes unless the low two bits of the change word equal 2 and the composer is
        // skipping. For example, obj2 = 6 gives 6 & 3 = 2, so a skipping composer jumps to the
        // group end; obj2 = 7 gives 3 and always composes.
        if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
            Function1 onNextClick = this.$onNextClick;
            k4.k_2 tabRowModifier = this.$tabRowModifier;
            // A new MediaPickerFooter is built on each run that is not skipped, so it always sees
            // the current field values of this instance.
            ComposableLambda content = b4.e_2.e(1548259448, new MediaPickerFooter(
                    this.$pagerState,
                    this.$enabled,
                    this.$lifecycleOwner,
                    this.$pickerController,
                    this.$tooltipText,
                    onNextClick,
                    tabRowModifier), composer);
            ComposeHelpers.AlignedColumn(this.$$changed, content, composer, 48);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
