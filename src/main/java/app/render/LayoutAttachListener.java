/*
 * Calls onLayout on every global layout of the view while the view is attached to a window. It
 * adds itself to the view tree observer on attach and removes itself on detach. listening records
 * whether it is currently added, so it is never added twice.
 */
package app.render;

public final class LayoutAttachListener implements
        android.view.View.OnAttachStateChangeListener, android.view.ViewTreeObserver.OnGlobalLayoutListener {
    public final android.view.View view;
    public boolean listening;
    public final kotlin.jvm.functions.Function0 onLayout;

    public LayoutAttachListener(android.view.View view, kotlin.jvm.functions.Function0 onLayout) {
        this.view = view;
        this.onLayout = onLayout;
        view.addOnAttachStateChangeListener(this);
        // The view may already be attached, and then no attach callback follows, so registration
        // is also done here.
        if (!listening && view.isAttachedToWindow()) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
            listening = true;
        }
    }

    @Override
    public final void onGlobalLayout() { onLayout.invoke(); }

    @Override
    public final void onViewAttachedToWindow(android.view.View v) {
        if (!listening && view.isAttachedToWindow()) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
            listening = true;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(android.view.View v) {
        if (listening) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            listening = false;
        }
    }
}
