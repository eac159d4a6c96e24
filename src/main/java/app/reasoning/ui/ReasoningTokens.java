package app.reasoning.ui;

import app.searchsuggestions.PromptAsset;

import app.ui.util2.UiUtilsKt;

import core.Lazy;

/**
 * Each tint wraps a PromptAsset built with its own index, from 3 through 6.
 */
public abstract class ReasoningTokens {
    public static final Lazy thumbTint = UiUtilsKt.createSynchronizedLazy(new PromptAsset(3));
    public static final Lazy trackTint = UiUtilsKt.createSynchronizedLazy(new PromptAsset(4));
    public static final Lazy iconTint = UiUtilsKt.createSynchronizedLazy(new PromptAsset(5));
    public static final Lazy labelTint = UiUtilsKt.createSynchronizedLazy(new PromptAsset(6));
}
