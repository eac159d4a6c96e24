/*
 * Forwards to the OutlinedTextFieldDefaults object for Java callers. b hands its arguments, flags
 * and mask straight to DecorationBox, and c returns the outlined field's default colours for a
 * given colour scheme.
 */
package P3;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function2;

/** Material 3 OutlinedTextFieldDefaults under its shrunk name: a = the object, b = DecorationBox with its flags
 *  (slots as the callers' composable lambdas),
 *  c = the default colours of a colour scheme. */
public final class P3_2 {
    /**
     * b is an instance method because DecorationBox is a member of the Kotlin object, so callers
     * reach it through this single instance.
     */
    public static final P3_2 a = new P3_2();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void b(String value, Function2 innerTextField, boolean enabled, boolean singleLine,
            VisualTransformation visualTransformation, InteractionSource interactionSource, boolean isError,
            Function2 label, Function2 placeholder,
            Function2 leadingIcon, Function2 trailingIcon,
            Function2 prefix, Function2 suffix,
            Function2 supportingText, TextFieldColors colors, PaddingValues contentPadding,
            Function2 container, Composer composer, int changed, int changed1, int mask) {
        // Each slot is a raw Function2 taking (composer, changed), the JVM form of a composable
        // slot. The mask passes through unchanged, so a set bit makes DecorationBox use its own
        // default for that argument in place of the one given here.
        OutlinedTextFieldDefaults.INSTANCE.DecorationBox(value, innerTextField, enabled, singleLine, visualTransformation,
                interactionSource, isError, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, colors,
                contentPadding, container, composer, changed, changed1, mask);
    }

    public static TextFieldColors c(ColorScheme scheme, Composer composer) {
        // The changed flags are passed as 0, so the scheme's stability is reported as unknown.
        return OutlinedTextFieldDefaults.INSTANCE.getDefaultOutlinedTextFieldColors(scheme, composer, 0);
    }
}
