/*
 * Holds one composable lambda, created once at class load, that runs FeedbackEvent.INSTANCE.
 * InfoCardContent shows it as its preview block.
 */
package app.common;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewLambdas {
	public static final ComposableLambda PreviewLambda = ComposableLambdaKt.composableLambdaInstance(1205078238, false, FeedbackEvent.INSTANCE);
}
