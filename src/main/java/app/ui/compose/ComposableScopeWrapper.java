/*
 * Captures an image request, a transition state, a one-argument callback and flags, and on invoke
 * calls ImageViewerComposables.ImageViewer with them and the composer it receives. All three
 * branches, for variant 0, variant 1 and any other value, contain the same code, so the variant
 * number does not change the outcome. Each call returns Unit.INSTANCE.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import images.ImageRequest;

import androidx.compose.runtime.Composer;
import runtime.ComposerUpdater;

import transitions.TransitionState;

import viewer.ImageViewerComposables;

// Re-runs the image viewer with the stored request, transition state and callback.
public final class ComposableScopeWrapper implements Function2 {

    /**
     * This field is checked by the switch in invoke, but every case leads to the same ImageViewer
     * call.
     */
    public final int variant;
    public final ImageRequest request;
    public final TransitionState transitionState;
    public final Function1 callback;
    /**
     * Raw flags. Bit 0 is set before they reach changedFlagsOf.
     */
    public final int flags;

    public ComposableScopeWrapper(ImageRequest request, TransitionState transitionState, Function1 callback, int flags, int variant) {
        this.variant = variant;
        this.request = request;
        this.transitionState = transitionState;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int variant = this.variant;
        // The cast runs before the switch, so a wrong first argument throws ClassCastException
        // whatever the variant is.
        Composer composer = (Composer) composerObject;
        switch (variant) {
            case 0:
                {
                    // For example, a stored 2 becomes 3 before changedFlagsOf, while a stored 3 is
                    // unchanged by the OR.
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flags | 1);
                    TransitionState transitionState = this.transitionState;
                    Function1 callback = this.callback;
                    ImageViewerComposables.ImageViewer(request, transitionState, callback, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flags | 1);
                    TransitionState transitionState = this.transitionState;
                    Function1 callback = this.callback;
                    ImageViewerComposables.ImageViewer(request, transitionState, callback, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flags | 1);
                    TransitionState transitionState = this.transitionState;
                    Function1 callback = this.callback;
                    ImageViewerComposables.ImageViewer(request, transitionState, callback, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

}
