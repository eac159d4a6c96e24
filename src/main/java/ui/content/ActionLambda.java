/*
 * Deferred call to one of two composables on a FeedbackEvent: invoke takes a Composer as its first
 * argument and calls Button when caseIndex is 0 or Label for any other value, passing the stored
 * label, Modifier, Function0 and int masks.
 */
package ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class ActionLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the target in invoke: 0 selects Button, and every other value, negatives included,
     * selects Label.
     */
    public final int caseIndex;
    public final FeedbackEvent owner;
    /**
     * Holds a Modifier despite its name; it becomes the second argument of Button or Label.
     */
    public final Modifier composerParam;
    public final String label;
    public final kotlin.jvm.functions.Function0 modifierParam;
    public final int primaryInt;
    public final int secondaryInt;

    public ActionLambda(FeedbackEvent owner,
                        Modifier composerParam,
                        String label,
                        kotlin.jvm.functions.Function0 modifierParam,
                        int primaryInt, int secondaryInt, int index) {
        this.caseIndex = index;
        this.owner = owner;
        this.composerParam = composerParam;
        this.label = label;
        this.modifierParam = modifierParam;
        this.primaryInt = primaryInt;
        this.secondaryInt = secondaryInt;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) a;
                // The second invoke argument is ignored; bit 0 of primaryInt is set before
                // updateChangedFlags, so a stored 6 goes in as 7, while secondaryInt is passed
                // unchanged.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.primaryInt | 1);
                this.owner.Button(this.label, this.composerParam, this.modifierParam, composer, changed, this.secondaryInt);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) a;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.primaryInt | 1);
                this.owner.Label(this.label, this.composerParam, this.modifierParam, composer, changed, this.secondaryInt);
                return Unit.INSTANCE;
            }
        }
    }
}
