/*
 * Adapts a one-argument callback into a no-argument one. Each invoke passes a fixed value, chosen
 * by the variant set at construction, to the callback and returns Unit.
 */
package app.chat;

import app.common.DismissEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class UnitCallbackAdapter implements Function0 {
    public final Function1 callback;
    public final int variant;

    public UnitCallbackAdapter(Function1 composeAction, int i) {
        this.variant = i;
        this.callback = composeAction;
    }

    @Override
    public final Object invoke() {
        Unit coroutineContextHolder = Unit.INSTANCE;
        // The variant selects which value is handed to the callback.
        switch (this.variant) {
            // Variants 0 and 2 both pass ResetEvent.
            case 0:
                this.callback.invoke(ResetEvent.INSTANCE);
                return coroutineContextHolder;
            case 1:
                this.callback.invoke(RetryEvent.INSTANCE);
                return coroutineContextHolder;
            case 2:
                this.callback.invoke(ResetEvent.INSTANCE);
                return coroutineContextHolder;
            case 3:
                this.callback.invoke("");
                return coroutineContextHolder;
            // Variant 4 and every value not matched above, such as 7 or -1, pass DismissEvent.
            case 4:
                this.callback.invoke(DismissEvent.INSTANCE);
                return coroutineContextHolder;
            default:
                this.callback.invoke(DismissEvent.INSTANCE);
                return coroutineContextHolder;
        }
    }
}
