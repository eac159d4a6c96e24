/*
 * Action with three behaviors picked by $id$, using six untyped slots that are cast per branch.
 * Ids 0 and 1 submit a prompt: they hide the keyboard if one is given, read the text field, and
 * call ResponseChecks.submit with mode, text, media and callback. They then pass the field state
 * to r8.c_2.F and arg7 to k4.k_2.a, except that id 1 leaves out the r8.c_2.F step for an
 * ImageEditState mode. Any other id calls PdfAttachmentBlockKt.a with a context, an attachment and
 * four strings.
 */
package app.mediapicker;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import android.content.Context;
import app.grok.imagine.ImageEditState;
import app.grok.imagine.ImagineMode;
import app.video.model.MainMedia;
import kotlin.Unit;
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.survey.block.PdfAttachmentBlockKt;
import responses.ResponseChecks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiArgAction implements Function0 {
    public final int $id$;
    /**
     * For ids 0 and 1, the slots hold in order a keyboard controller (which may be null), an
     * ImagineMode, a TextFieldState, a MainMedia, a Function1 and a k4.k_2. For other ids they
     * hold a Context, a BlockAttachment and four strings. A type mismatch throws
     * ClassCastException only when invoke runs.
     */
    public final Object arg1;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;

    public MultiArgAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.$id$ = i;
        this.arg1 = obj;
        this.arg3 = obj2;
        this.arg4 = obj3;
        this.arg5 = obj4;
        this.arg6 = obj5;
        this.arg7 = obj6;
    }

    @Override
    public final Object invoke() {
        switch (this.$id$) {
            case 0: {
                SoftwareKeyboardController controller = (SoftwareKeyboardController) this.arg1;
                // A null controller only skips hiding the keyboard.
                if (controller != null) {
                    controller.hide();
                }
                androidx.compose.foundation.text.input.TextFieldState textState = (androidx.compose.foundation.text.input.TextFieldState) this.arg4;
                // The text is copied to a String before submit and before the state reaches
                // r8.c_2.F, so submit gets the text as it stood at that moment.
                String text = textState.getText().toString();
                MainMedia mainMedia = (MainMedia) this.arg5;
                Function1 callback = (Function1) this.arg6;
                ResponseChecks.submit((ImagineMode) this.arg3, text, mainMedia, callback);
                r8.c_2.F(textState);
                k4.k_2.a((k4.k_2) this.arg7);
                return Unit.INSTANCE;
            }
            case 1: {
                SoftwareKeyboardController controller = (SoftwareKeyboardController) this.arg1;
                if (controller != null) {
                    controller.hide();
                }
                androidx.compose.foundation.text.input.TextFieldState textState = (androidx.compose.foundation.text.input.TextFieldState) this.arg4;
                String text = textState.getText().toString();
                MainMedia mainMedia = (MainMedia) this.arg5;
                Function1 callback = (Function1) this.arg6;
                ImagineMode mode = (ImagineMode) this.arg3;
                ResponseChecks.submit(mode, text, mainMedia, callback);
                // The edit mode keeps the entered text after submitting
                if (!(mode instanceof ImageEditState)) {
                    r8.c_2.F(textState);
                }
                k4.k_2.a((k4.k_2) this.arg7);
                return Unit.INSTANCE;
            }
            default: {
                String arg4 = (String) this.arg4;
                String arg5 = (String) this.arg5;
                // Returns whatever PdfAttachmentBlockKt.a returns, rather than Unit.
                return PdfAttachmentBlockKt.a((Context) this.arg1, (BlockAttachment) this.arg3, arg4, arg5, (String) this.arg6, (String) this.arg7);
            }
        }
    }
}
