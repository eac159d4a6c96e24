package app.common;

import lambdas.ComposeContentScope;

public abstract class PreviewLambdas {
	/**
	 * Built once so every composition reuses the same lambda instance.
	 */
	public static final ComposeContentScope PreviewLambda = new ComposeContentScope(1205078238, FeedbackEvent.INSTANCE, false);
}
