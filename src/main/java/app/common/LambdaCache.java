/*
 * Holds four composable lambdas, created once at class load. Each wraps one shared ContentLambdas
 * instance under a fixed key with tracking turned off.
 */
package app.common;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LambdaCache {
	/**
	 * The wrapped instance does not follow the field name: SectionOneLambda wraps SECTION_TWO,
	 * SectionTwoLambda wraps SECTION_THREE, SectionThreeLambda wraps SECTION_ONE, and
	 * SectionFourLambda wraps SECTION_FOUR.
	 */
	public static final ComposableLambda SectionOneLambda = (ComposableLambdaKt.composableLambdaInstance(-607457954, false, ContentLambdas.SECTION_TWO));
	public static final ComposableLambda SectionTwoLambda = (ComposableLambdaKt.composableLambdaInstance(119475042, false, ContentLambdas.SECTION_THREE));
	public static final ComposableLambda SectionThreeLambda = (ComposableLambdaKt.composableLambdaInstance(-1513414126, false, ContentLambdas.SECTION_ONE));
	public static final ComposableLambda SectionFourLambda = (ComposableLambdaKt.composableLambdaInstance(1284493078, false, ContentLambdas.SECTION_FOUR));
}
