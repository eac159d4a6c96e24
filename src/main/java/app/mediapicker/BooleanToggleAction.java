/*
 * Click action that either calls the dismiss callback or sets the state to true, chosen by the id
 * and by the flag captured at construction. The flag is never re-read from the state, so a later
 * state change does not alter what an existing instance does.
 */
package app.mediapicker;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanToggleAction implements Function0 {
    public final int $id$;
    public final Function0 $dismissDialog;
    public final boolean $domainSettingsEnabled$delegate;
    public final MutableState $domainSettingsEnabled$delegate$1;

    public BooleanToggleAction(boolean enabled, Function0 dismissDialog, MutableState state, int id) {
        this.$id$ = id;
        this.$domainSettingsEnabled$delegate = enabled;
        this.$dismissDialog = dismissDialog;
        this.$domainSettingsEnabled$delegate$1 = state;
    }

    @Override
    public final Object invoke() {
        // With a nonzero id, flag true dismisses and flag false sets the state. Id 0 swaps these:
        // flag true sets the state and flag false dismisses.
        if (this.$id$ != 0) {
            if (this.$domainSettingsEnabled$delegate) {
                this.$dismissDialog.invoke();
            } else {
                this.$domainSettingsEnabled$delegate$1.setValue(Boolean.TRUE);
            }
        } else if (this.$domainSettingsEnabled$delegate) {
            this.$domainSettingsEnabled$delegate$1.setValue(Boolean.TRUE);
        } else {
            this.$dismissDialog.invoke();
        }

        return Unit.INSTANCE;
    }
}
