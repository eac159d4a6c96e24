package app.reasoning;

import android.content.Context;

import app.grok.ActionDispatcher;

import app.ui.util2.UiUtilsKt;

import core.Lazy;

public final class LabelHolder {
    public final Context context;
    public final Lazy label = UiUtilsKt.createSynchronizedLazy(new ActionDispatcher(23, this));

    public LabelHolder(Context context) {
        this.context = context;
    }

    /**
     * A null lazy value is returned as null; any other non-String value throws ClassCastException.
     */
    public final String getLabel() {
        return (String) this.label.getValue();
    }
}
