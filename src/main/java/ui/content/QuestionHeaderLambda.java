/*
 * Holds the arguments for one of two calls and replays them when invoked with a Composer:
 * caseIndex 0 calls Surfaces.Container, and any other value calls QuestionHeaderComponentKt.c.
 * Each constructor fixes caseIndex, and the Object fields carry different types in each case, so
 * invoke casts them back according to the case. Case 0 rebuilds its changed mask from primaryInt
 * and returns Unit, while the other case takes the mask from the second invoke argument and
 * returns the callee's result.
 */
package ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import theme.ColorTokens;

import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.survey.ValidationError;
import io.intercom.android.sdk.survey.ui.components.QuestionHeaderComponentKt;
import io.intercom.android.sdk.ui.common.StringProvider;

import java.util.List;

import layout.ComposableColors;

import composables.Surfaces;

public final class QuestionHeaderLambda implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final Object items;
    /**
     * A Modifier in case 0 and a StringProvider in case 1.
     */
    public final Object provider;
    public final kotlin.jvm.functions.Function2 content;
    /**
     * A Function2 in case 0 and a ValidationError in case 1.
     */
    public final Object validationError;
    /**
     * A ComposeActionValue in case 0 and a ColorTokens in case 1.
     */
    public final Object headerState;
    public final long timestamp;
    public final boolean enabled;
    /**
     * A ComposableColors in case 0 and a possibly null Integer in case 1, which invoke casts back
     * to Integer without unboxing it.
     */
    public final Object extra;
    public final int primaryInt;
    public final int secondaryInt;

    /**
     * Sets caseIndex to 0; items holds a ComposableLambda, and the Modifier is stored in provider.
     */
    public QuestionHeaderLambda(androidx.compose.runtime.internal.ComposableLambda items,
                                Modifier modifier,
                                kotlin.jvm.functions.Function2 content,
                                kotlin.jvm.functions.Function2 validationError,
                                functions.ComposeActionValue headerState,
                                long timestamp,
                                boolean enabled,
                                ComposableColors extra,
                                int primaryInt, int secondaryInt) {
        this.caseIndex = 0;
        this.items = items;
        this.provider = modifier;
        this.content = content;
        this.validationError = validationError;
        this.headerState = headerState;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.extra = extra;
        this.primaryInt = primaryInt;
        this.secondaryInt = secondaryInt;
    }

    /**
     * Sets caseIndex to 1, keeping the list, provider and ColorTokens in their like-named fields.
     */
    public QuestionHeaderLambda(java.util.List items,
                                StringProvider provider,
                                boolean enabled,
                                ValidationError validationError,
                                ColorTokens headerState,
                                long timestamp,
                                kotlin.jvm.functions.Function2 content,
                                Integer extra,
                                int primaryInt, int secondaryInt) {
        this.caseIndex = 1;
        this.items = items;
        this.provider = provider;
        this.enabled = enabled;
        this.validationError = validationError;
        this.headerState = headerState;
        this.timestamp = timestamp;
        this.content = content;
        this.extra = extra;
        this.primaryInt = primaryInt;
        this.secondaryInt = secondaryInt;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) a;
                // Bit 0 of primaryInt is set before updateChangedFlags, so 2 goes in as 3;
                // secondaryInt is passed unchanged, and the second invoke argument is never read.
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.primaryInt | 1);
                // items, content and validationError, all lambdas in this case, must be passed in
                // this order.
                Surfaces.Container(
                        (androidx.compose.runtime.internal.ComposableLambda) this.items,
                        (Modifier) this.provider,
                        this.content,
                        (kotlin.jvm.functions.Function2) this.validationError,
                        (functions.ComposeActionValue) this.headerState,
                        this.timestamp,
                        this.enabled,
                        (ComposableColors) this.extra,
                        composer,
                        changed2,
                        this.secondaryInt);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) a;
                // The second invoke argument must be a non-null Integer; it is used as the mask
                // without updateChangedFlags.
                int changed = (Integer) b;
                // primaryInt and secondaryInt are both passed as plain values, and the callee's
                // result is returned instead of Unit.
                return QuestionHeaderComponentKt.c(
                        (List) this.items,
                        (StringProvider) this.provider,
                        this.enabled,
                        (ValidationError) this.validationError,
                        (ColorTokens) this.headerState,
                        this.timestamp,
                        this.content,
                        (Integer) this.extra,
                        this.primaryInt, this.secondaryInt,
                        composer, changed);
            }
        }
    }
}
