/*
 * Forwards one call to Compose foundation's String-valued BasicTextField, passing every argument
 * in the same order. Callers that already hold a Composer and raw flag integers can reach the text
 * field without a composable call site of their own.
 */
package x3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Compose foundation's BasicTextFieldKt under its shrunk name: d = BasicTextField(String ...) with its flags
 *  (the decoration box comes as a composable lambda, whose invoke returns Any?). */
public final class t_2 {
    /**
     * decorationBox is a raw Function3, so the unchecked warning is suppressed. Neither its
     * argument types nor its result type is checked at this point.
     */
    @SuppressWarnings("unchecked")
    public static void d(String value, Function1<? super String, Unit> onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine,
            int maxLines, int minLines, VisualTransformation visualTransformation, Function1<? super TextLayoutResult, Unit> onTextLayout,
            MutableInteractionSource interactionSource, Brush cursorBrush,
            @SuppressWarnings("rawtypes") Function3 decorationBox,
            Composer composer, int changed, int changed1, int mask) {
        // changed, changed1 and mask are passed on unchanged, so they must describe this
        // overload's argument positions. Reordering the arguments above would pair those flags
        // with the wrong parameters.
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox,
                composer, changed, changed1, mask);
    }
}
