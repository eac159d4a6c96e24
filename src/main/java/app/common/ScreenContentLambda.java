/*
 * Captures the full argument list of SuggestionsRepoProviderCompanion.render and replays that call
 * when invoked with a Composer, with the values fixed at construction. The incoming flag argument
 * is ignored. The stored changed value with bit 0 set, passed through updateChangedFlags, is sent
 * in its place.
 */
package app.common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import model.IconScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import text.TextStyle2;
import androidx.compose.ui.Modifier;

public final class ScreenContentLambda implements Function2 {
	public final String text;
	public final IconScheme scheme;
	public final boolean darkMode;
	public final boolean showIcon;
	public final boolean showLabel;
	public final boolean showDivider;
	public final Modifier modifier;
	public final TextStyle2 typography;
	public final long duration;
	public final Function0 onClick;
	/**
	 * Flags from the original call; for example, a stored 0 is sent as updateChangedFlags(1).
	 */
	public final int changed;

	public ScreenContentLambda(String text, IconScheme scheme, boolean darkMode, boolean showIcon, boolean showLabel,
	                           boolean showDivider, Modifier modifier, TextStyle2 typography, long duration,
	                           Function0 onClick, int changed) {
		this.text = text;
		this.scheme = scheme;
		this.darkMode = darkMode;
		this.showIcon = showIcon;
		this.showLabel = showLabel;
		this.showDivider = showDivider;
		this.modifier = modifier;
		this.typography = typography;
		this.duration = duration;
		this.onClick = onClick;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
		long duration = this.duration;
		Function0 cb = onClick;
		SuggestionsRepoProviderCompanion.render(text, scheme, darkMode, showIcon, showLabel, showDivider, modifier, typography,
				duration, cb, composer, flags);
		return Unit.INSTANCE;
	}
}
