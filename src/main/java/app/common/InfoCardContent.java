/*
 * A composable body for an info card. It splits the text with a shared regex into a main body and
 * an optional detail. It then draws, in order: a preview block under animated visibility, a block
 * keyed by the highlight flag paired with the icon, the body text, and the detail under animated
 * visibility when the detail is not blank.
 */
package app.common;

import app.nav.Collections2;
import kotlin.jvm.functions.Function2;
import icons.ImageIconResource;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.lambda.ComposeLambdaFactory;
import kotlin.Pair;
import kotlin.Unit;
import visibility.ContentScope;
import app.render.TextComposables;
import model.IconScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import app.ui2.WidgetSectionContent;
import strings.Finder;
import strings.Groups;
import text.regex.MatchResultImpl;
import text.regex.StringUtils;
import text.regex.Strings2;
import androidx.compose.ui.Modifier;
import visibility.VisibilityAnimations;

public final class InfoCardContent implements Function2 {
	public final String text;
	public final boolean visible;
	public final boolean highlighted;
	public final IconScheme colors;
	public final long contentColor;

	public InfoCardContent(String text, boolean visible, boolean highlighted, IconScheme colors, long contentColor) {
		this.text = text;
		this.visible = visible;
		this.highlighted = highlighted;
		this.colors = colors;
		this.contentColor = contentColor;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		Composer impl;
		if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (Composer) composer).getSkipping()) {
			impl.skipToGroupEnd();
		} else {
			Finder regex = SuggestionsRepoProviderCompanion.regex;
			String text = this.text;
			// The search starts at index 0, so only the first match counts.
			MatchResultImpl match = regex.find(text, 0);
			// Group 0 of the match is cut from the text; group 1 is shown on its own below it.
			String matched;
			// For example, if group 0 is " (note)" and group 1 is "note", the body becomes the
			// text with " (note)" removed and trimmed, and the detail is "note".
			if (match == null || (matched = (String) ((Groups) match.getGroups()).get(0)) == null) {
				matched = "";
			}

			String body = StringUtils.trim(Strings2.replace(text, matched, "")).toString();
			// detail is null when there is no match, and group 1 can also be null; hasDetail
			// treats both cases as absent.
			String detail = match != null ? (String) ((Groups) match.getGroups()).get(1) : null;

			ComposableLambda preview = PreviewLambdas.PreviewLambda;
			ContentScope scope = ContentScope.INSTANCE;
			// The preview block follows the visible flag and does not depend on the regex.
			VisibilityAnimations.animatedVisibility(scope, visible, null, null, null, null, preview, composer, 1572864);
			Boolean highlighted = this.highlighted;
			ImageIconResource icon = Collections2.toIcon(colors);
			// The key is a Pair of the boxed highlight flag and the icon derived from colors. The
			// content is built from SessionInfo with the content color.
			androidx.compose.animation.a_2.b(new Pair(highlighted, icon), null, null, null, null, null,
					ComposeLambdaFactory.create(1660528931, new SessionInfo(contentColor), composer), composer, 1572864, 62);
			// The body text is drawn between the two animated sections whatever the visible flag
			// is.
			TextComposables.text(body,
					androidx.compose.animation.b_2.b(androidx.compose.foundation.layout.c_2.o(Modifier.Companion, 0.0F, 0.0F, 4, 0.0F, 11), null, 3),
					0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
			// True only for a non-null detail that contains a non-whitespace character; for
			// example, "  " hides the detail.
			boolean hasDetail = !(detail == null || StringUtils.isBlank(detail));
			VisibilityAnimations.animatedVisibility(scope, hasDetail, null, null, null, null,
					ComposeLambdaFactory.create(-1252275833, new WidgetSectionContent(detail, 2), composer), composer, 1572864);
		}

		return Unit.INSTANCE;
	}
}
