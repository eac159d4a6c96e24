/*
 * Keeps a Context and a lazily computed label: the first getLabel call runs the ActionDispatcher
 * initializer given this holder, and later calls reuse the same String.
 */
package app.reasoning;

import android.content.Context;

import app.grok.ActionDispatcher;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class LabelHolder {
    public final Context context;
    public final Lazy label = LazyKt.lazy(new ActionDispatcher(23, this));

    public LabelHolder(Context context) {
        this.context = context;
    }

    public final String getLabel() {
        return (String) this.label.getValue();
    }
}
