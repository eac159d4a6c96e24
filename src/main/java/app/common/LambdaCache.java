package app.common;

import lambdas.ComposeContentScope;

/**
 * Field names do not follow kind order. SectionOneLambda wraps SECTION_TWO, and SectionThreeLambda
 * wraps SECTION_ONE.
 */
public abstract class LambdaCache {
	public static final ComposeContentScope SectionOneLambda = (new ComposeContentScope(-607457954, ContentLambdas.SECTION_TWO, false));
	public static final ComposeContentScope SectionTwoLambda = (new ComposeContentScope(119475042, ContentLambdas.SECTION_THREE, false));
	public static final ComposeContentScope SectionThreeLambda = (new ComposeContentScope(-1513414126, ContentLambdas.SECTION_ONE, false));
	public static final ComposeContentScope SectionFourLambda = (new ComposeContentScope(1284493078, ContentLambdas.SECTION_FOUR, false));
}
