/*
 * Four lazily built values, each from a PromptAsset given its own argument from 3 to 6, computed
 * on first read and then reused.
 */
package app.reasoning.ui;

import app.searchsuggestions.PromptAsset;

import kotlin.LazyKt;

import kotlin.Lazy;

public abstract class ReasoningTokens {
    public static final Lazy thumbTint = LazyKt.lazy(new PromptAsset(3));
    public static final Lazy trackTint = LazyKt.lazy(new PromptAsset(4));
    public static final Lazy iconTint = LazyKt.lazy(new PromptAsset(5));
    public static final Lazy labelTint = LazyKt.lazy(new PromptAsset(6));
}
