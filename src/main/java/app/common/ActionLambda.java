/*
 * Holds the arguments of one of three composable calls and replays that call when invoked with a
 * Composer and a flags integer. The kind chosen by the constructor picks the call: 0 draws
 * CardItems.PremiumUpsell, 1 draws ComposeUtils.drawContentWrapper, and 2 takes the default branch
 * to ConversationItems.ConversationItem.
 */
package app.common;

import cards.CardItems;
import conversation.ConversationItems;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import helpers.ComposeUtils;

public final class ActionLambda implements Function2 {
	/**
	 * Set by each constructor and never changed: 1 from the first constructor, 2 from the scope
	 * one, 0 from the last.
	 */
	public final int kind;
	/**
	 * Flags captured at construction. On every branch invoke passes these, not the incoming
	 * argument, through updateChangedFlags.
	 */
	public final int changed;
	public final Modifier modifier;
	public final Function1 onAction;

	public ActionLambda(Modifier modifier, Function1 onAction, int changed) {
		this.kind = 1;
		this.modifier = modifier;
		this.onAction = onAction;
		this.changed = changed;
	}

	/**
	 * Kind 2 draws a conversation item. The scope argument (a lazy list item's, named scopes.ItemScope before) is not stored.
	 */
	public ActionLambda(LazyItemScope scope, Function1 onAction, Modifier modifier, int changed) {
		this.kind = 2;
		this.onAction = onAction;
		this.modifier = modifier;
		this.changed = changed;
	}

	public ActionLambda(Function1 onAction, Modifier modifier, int changed) {
		this.kind = 0;
		this.onAction = onAction;
		this.modifier = modifier;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		int kind = this.kind;
		Composer composer = (Composer) composerArg;
		Integer changedValue = (Integer) changedArg;
		switch (kind) {
			case 0: {
				// The getClass call only dereferences the boxed flag, so a null second argument
				// throws NullPointerException here. Its value is otherwise unused.
				changedValue.getClass();
				// Bit 0 is set before the update; for example, a stored 6 becomes 6 | 1 = 7.
				int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				Function1 cb = onAction;
				CardItems.PremiumUpsell(flags, composer, modifier, cb);
				return Unit.INSTANCE;
			}
			case 1: {
				changedValue.intValue();
				// Kind 1 reads the boxed flag with intValue, which also fails on null, and then
				// passes the recomputed flags straight through.
				ComposeUtils.drawContentWrapper(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, modifier, onAction);
				return Unit.INSTANCE;
			}
			default: {
				changedValue.getClass();
				int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				// Null goes in the first position because this instance holds no scope to pass.
				ConversationItems.ConversationItem(null, onAction, modifier, composer, flags);
				return Unit.INSTANCE;
			}
		}
	}
}
