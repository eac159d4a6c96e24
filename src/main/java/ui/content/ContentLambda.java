/*
 * Packs the arguments of one of eight composable calls into four Object slots, a boolean and two
 * ints, then dispatches on caseIndex when invoked with a Composer. Four constructors fix caseIndex
 * to 0, 1, 3 or 6, and two generic ones take it as a parameter, so case 2, case 4, case 5 and the
 * default are reachable only through those two. Each constructor fills the slots in its own order,
 * and invoke casts every slot back to the type its case expects. Cases 4 to 6 read the changed
 * mask from the second invoke argument and return the callee's result; the rest build the mask
 * from a stored int and return Unit.
 */
package ui.content;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.m5.components.ConversationItemKt;
import io.intercom.android.sdk.m5.conversation.states.AttributeData;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.survey.block.ImageBlockKt;
import io.intercom.android.sdk.survey.block.ImageRenderType;
import io.intercom.android.sdk.views.compose.TextAttributeCollectorKt;

import java.time.ZoneId;

import androidx.compose.foundation.layout.PaddingValues;

import chat.card.DayWeatherRow;
import chat.card.WeatherCard;

import chat.ui.ActionMenuKt;
import chat.ui.MenuAction;

import render.ComposeRenderer;

import forecast.ForecastRenderer;

import actions.ActionRow;

import buttons.ButtonState;

import messages.MessageList;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable this lambda calls.
    public final int caseIndex;
    /**
     * Holds a FeedbackEvent in case 0, a WeatherCard in case 1, a Function0 in cases 2 and 3, a
     * Conversation in case 4, a Block in case 5, an AttributeData in case 6 and a LazyItemScope in
     * the default case.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Shared boolean, passed to the callee by every case.
     */
    public final boolean flag;
    public final Object fourthArg;
    /**
     * In cases 1, 4, 5 and 6 this is a plain argument to the callee; in cases 0, 2, 3 and the
     * default it is the changed mask that gets bit 0 set.
     */
    public final int primaryInt;
    /**
     * Case 1 derives its changed mask from this value; every other case passes it straight to the
     * callee.
     */
    public final int secondaryInt;

    /**
     * Generic constructor: caseIndex comes from index, and the Modifier lands in thirdArg, which
     * every case except 1 casts back to Modifier.
     */
    public ContentLambda(Object firstArg, Modifier modifier, Object secondArg,
                         boolean flag, Object fourthArg,
                         int primaryInt, int secondaryInt, int index) {
        this.caseIndex = index;
        this.firstArg = firstArg;
        this.thirdArg = modifier;
        this.secondArg = secondArg;
        this.flag = flag;
        this.fourthArg = fourthArg;
        this.primaryInt = primaryInt;
        this.secondaryInt = secondaryInt;
    }

    /**
     * Fills the same slots as the constructor above, with the parameters reordered; the caller
     * must pass objects that match the casts of the chosen case, because a mismatch only fails as
     * a ClassCastException inside invoke.
     */
    public ContentLambda(Object firstArg, Object secondArg, Object fourthArg,
                         Modifier modifier, boolean flag,
                         int primaryInt, int secondaryInt, int index) {
        this.caseIndex = index;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.thirdArg = modifier;
        this.flag = flag;
        this.primaryInt = primaryInt;
        this.secondaryInt = secondaryInt;
    }

    /**
     * Fixes caseIndex to 1; thirdArg holds a ZoneId here instead of a Modifier, primaryInt is a
     * plain value for ForecastRenderer, and secondaryInt carries the changed mask.
     */
    public ContentLambda(WeatherCard weatherCard, int primaryInt,
                         DayWeatherRow dayRow, boolean flag,
                         ZoneId zone,
                         kotlin.jvm.functions.Function0 action, int secondaryInt) {
        this.caseIndex = 1;
        this.firstArg = weatherCard;
        this.primaryInt = primaryInt;
        this.secondArg = dayRow;
        this.flag = flag;
        this.thirdArg = zone;
        this.fourthArg = action;
        this.secondaryInt = secondaryInt;
    }

    /**
     * Fixes caseIndex to 0, so invoke calls Messages on the stored FeedbackEvent.
     */
    public ContentLambda(FeedbackEvent event, MessageList messages,
                         Modifier modifier, boolean flag,
                         functions.ComposeActionValue value,
                         int primaryInt, int secondaryInt) {
        this.caseIndex = 0;
        this.firstArg = event;
        this.secondArg = messages;
        this.thirdArg = modifier;
        this.flag = flag;
        this.fourthArg = value;
        this.primaryInt = primaryInt;
        this.secondaryInt = secondaryInt;
    }

    /**
     * Fixes caseIndex to 6; the two Function1 actions go into secondArg and fourthArg, and invoke
     * passes them in that order.
     */
    public ContentLambda(Modifier modifier,
                         io.intercom.android.sdk.m5.conversation.states.AttributeData attributeData,
                         boolean eitherTouched,
                         kotlin.jvm.functions.Function1 firstAction,
                         kotlin.jvm.functions.Function1 secondAction,
                         int primaryInt, int secondaryInt) {
        this.caseIndex = 6;
        this.thirdArg = modifier;
        this.firstArg = attributeData;
        this.flag = eitherTouched;
        this.secondArg = firstAction;
        this.fourthArg = secondAction;
        this.primaryInt = primaryInt;
        this.secondaryInt = secondaryInt;
    }

    /**
     * Fixes caseIndex to 3; the three Function0 actions go into firstArg, secondArg and fourthArg
     * and reach ActionRow.Row in that order, with the Modifier placed just before the third.
     */
    public ContentLambda(kotlin.jvm.functions.Function0 action1, boolean modalState,
                         kotlin.jvm.functions.Function0 action2,
                         Modifier modifier,
                         kotlin.jvm.functions.Function0 action3,
                         int primaryInt, int secondaryInt) {
        this.caseIndex = 3;
        this.firstArg = action1;
        this.flag = modalState;
        this.secondArg = action2;
        this.thirdArg = modifier;
        this.fourthArg = action3;
        this.primaryInt = primaryInt;
        this.secondaryInt = secondaryInt;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) a;
                // The second invoke argument is ignored here; bit 0 of primaryInt is set, so a
                // stored 0 goes in as 1 before updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(
                    this.primaryInt | 1);
                ((FeedbackEvent) this.firstArg).Messages(
                    (MessageList) this.secondArg,
                    (Modifier) this.thirdArg,
                    this.flag,
                    (functions.ComposeActionValue) this.fourthArg,
                    composer,
                    changed,
                    this.secondaryInt);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) a;
                // Uses secondaryInt as the mask, so 16 goes in as 17, and passes primaryInt as the
                // second render argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(
                    this.secondaryInt | 1);
                ForecastRenderer.render(
                    (WeatherCard) this.firstArg,
                    this.primaryInt,
                    (DayWeatherRow) this.secondArg,
                    this.flag,
                    (ZoneId) this.thirdArg,
                    (kotlin.jvm.functions.Function0) this.fourthArg,
                    composer,
                    changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) a;
                int changed = RecomposeScopeImplKt.updateChangedFlags(
                    this.primaryInt | 1);
                // Slots are read out of storage order: fourthArg must hold the String, which goes
                // before the Modifier taken from thirdArg.
                ComposeRenderer.render(
                    (kotlin.jvm.functions.Function0) this.firstArg,
                    (ButtonState) this.secondArg,
                    (String) this.fourthArg,
                    (Modifier) this.thirdArg,
                    this.flag,
                    composer,
                    changed,
                    this.secondaryInt
                );
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) a;
                int changed = RecomposeScopeImplKt.updateChangedFlags(
                    this.primaryInt | 1);
                ActionRow.Row(
                    (kotlin.jvm.functions.Function0) this.firstArg,
                    this.flag,
                    (kotlin.jvm.functions.Function0) this.secondArg,
                    (Modifier) this.thirdArg,
                    (kotlin.jvm.functions.Function0) this.fourthArg,
                    composer,
                    changed,
                    this.secondaryInt
                );
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) a;
                // The mask comes from the second invoke argument, which must be a non-null Integer
                // or the unboxing throws; no bit is set and updateChangedFlags is not called.
                int changed = (Integer) b;
                // The callee's return value is passed back as is instead of being replaced with
                // Unit.
                return ConversationItemKt.b(
                    (Conversation) this.firstArg,
                    (Modifier) this.thirdArg,
                    (PaddingValues) this.secondArg,
                    this.flag,
                    (kotlin.jvm.functions.Function0) this.fourthArg,
                    this.primaryInt,
                    this.secondaryInt,
                    composer, changed);
            }
            case 5: {
                Composer composer = (Composer) a;
                int changed = (Integer) b;
                // Takes secondArg as a Function1 right after the Modifier and fourthArg as an
                // ImageRenderType after the flag; the mask is handled as in case 4.
                return ImageBlockKt.a(
                    (Block) this.firstArg,
                    (Modifier) this.thirdArg,
                    (kotlin.jvm.functions.Function1) this.secondArg,
                    this.flag,
                    (ImageRenderType) this.fourthArg,
                    this.primaryInt,
                    this.secondaryInt,
                    composer, changed);
            }
            case 6: {
                Composer composer = (Composer) a;
                int changed = (Integer) b;
                // The Modifier comes first here, ahead of the AttributeData from firstArg, and the
                // mask again comes from the second invoke argument.
                return TextAttributeCollectorKt.k(
                    (Modifier) this.thirdArg,
                    (AttributeData) this.firstArg,
                    this.flag,
                    (kotlin.jvm.functions.Function1) this.secondArg,
                    (kotlin.jvm.functions.Function1) this.fourthArg,
                    this.primaryInt,
                    this.secondaryInt,
                    composer, changed);
            }
            // Reached for 7 and for every other index not listed above, including negatives;
            // firstArg must then be a LazyItemScope.
            default: {
                Composer composer = (Composer) a;
                int changed = RecomposeScopeImplKt.updateChangedFlags(
                    this.primaryInt | 1);
                // fourthArg, a Function0, is passed before the Modifier from thirdArg.
                ActionMenuKt.LazyActionItem(
                    (androidx.compose.foundation.lazy.LazyItemScope) this.firstArg,
                    (MenuAction) this.secondArg,
                    (kotlin.jvm.functions.Function0) this.fourthArg,
                    (Modifier) this.thirdArg,
                    this.flag,
                    composer,
                    changed,
                    this.secondaryInt
                );
                return Unit.INSTANCE;
            }
        }
    }
}
