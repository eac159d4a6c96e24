/*
 * Builds one of two pieces as a composable lambda, and mode picks which. Any non-zero mode shows
 * DateSelection.modeToggle for the current display mode, and mode 0 shows the
 * DateSelectionDefaults title for that mode. Both branches use the same execute-or-skip gate
 * before doing any work.
 */
package app.render;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposerConstants;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableCardLambda implements Function2 {
    public final DisplayModeState content;
    public final ConversationControllerFactory style;
    public final int mode;

    public ComposableCardLambda(DisplayModeState contentArg, ConversationControllerFactory styleArg, int modeArg) {
        this.mode = modeArg;
        this.content = contentArg;
        this.style = styleArg;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        if (mode != 0) {
            Composer composer = (Composer) p1;
            int changedFlags = ((java.lang.Number) p2).intValue();
            // Receives whether bits 0 and 1 differ from 2, then bit 0. A false result skips the
            // whole group.
            if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                Modifier modifier = androidx.compose.foundation.layout.c_2.j(Modifier.Companion, DateSelection.TOGGLE_PADDING);
                DisplayModeState content = this.content;
                // content must be a DisplayModeStateImpl, or this cast throws ClassCastException.
                int index = ((DisplayModeStateImpl) content).getDisplayMode();
                // The DisplayModeLambda is kept in the composition. It is rebuilt only when
                // content has changed or nothing is stored yet, so modeToggle gets the same
                // callback instance across recompositions.
                boolean flag = composer.changed(content);
                Object value = composer.rememberedValue();
                if (flag || value == ComposerConstants.empty) {
                    value = new DisplayModeLambda(content, 0);
                    composer.updateRememberedValue(value);
                }
                DateSelection.modeToggle(modifier, index, ((Function1) value), this.style, composer, 6);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        Composer composer = (Composer) p1;
        int changedFlags = ((java.lang.Number) p2).intValue();
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // Uses the same display mode as the toggle branch. It takes the text color from
            // style.titleColor and uses TITLE_PADDING instead of TOGGLE_PADDING.
            DateSelectionDefaults.INSTANCE.title(((DisplayModeStateImpl) this.content).getDisplayMode(), androidx.compose.foundation.layout.c_2.j(Modifier.Companion, DateSelection.TITLE_PADDING), this.style.titleColor, composer, 3120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
