/*
 * Function0 that calls onToggle with the stored StreamUseCase and returns Unit; both index
 * branches do exactly this.
 */
package app.reasoning.ui;

import app.video.model.StreamUseCase;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final int index;
    public final Function1 onToggle;
    public final StreamUseCase state;

    /**
     * Index is kept but does not change the call.
     */
    public ToggleAction(Function1 onToggle, StreamUseCase state, int index) {
        this.index = index;
        this.onToggle = onToggle;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Whatever onToggle returns is ignored, and an exception it throws reaches the
                // caller.
                this.onToggle.invoke(state);
                return Unit.INSTANCE;
            default:
                this.onToggle.invoke(state);
                return Unit.INSTANCE;
        }
    }
}
