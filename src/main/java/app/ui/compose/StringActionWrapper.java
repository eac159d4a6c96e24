/*
 * Calls a stored one-argument callback with a stored string when invoked, so the pair can be used
 * wherever a no-argument action is expected. Variants 0 and 2 pass the string as is. Variant 1
 * wraps it in a new TextInput first. Any other variant delegates to ChoicePillKt.b and returns its
 * result instead of Unit.INSTANCE.
 */
package app.ui.compose;

import kotlin.Unit;

import editing.TextInput;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import io.intercom.android.sdk.survey.ui.questiontype.choice.ChoicePillKt;

// Passes the stored string (or a value built from it) to the callback, depending on variant.
public final class StringActionWrapper implements Function0 {

    public final int variant;
    public final Function1 callback;
    public final String value;

    /**
     * Unlike the other wrappers in this package, the variant comes first in this constructor.
     */
    public StringActionWrapper(int variant, String value, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    callback.invoke(value);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // A new TextInput is built on every invoke, so the callback receives a fresh
                    // object each time even though the string is the same.
                    TextInput input = new TextInput(value);
                    callback.invoke(input);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    callback.invoke(value);
                    return Unit.INSTANCE;
                }
            default:
                // Reached by 3 and above and by negatives.
                return ChoicePillKt.b(callback, value);
        }
    }

}
