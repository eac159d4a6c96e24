/*
 * Function0 that runs two callbacks in sequence and returns Unit; every index, 0 to 5 and beyond,
 * takes the same path.
 */
package app.reasoning.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SequencedAction implements Function0 {
    public final int index;
    /**
     * Both callbacks must be non-null by the time invoke runs.
     */
    public final Function0 first;
    public final Function0 second;

    /**
     * Index is stored but has no effect on which calls run.
     */
    public SequencedAction(final Function0 composeAction0, final Function0 composeAction02, int index) {
        this.index = index;
        this.first = composeAction0;
        this.second = composeAction02;
    }

    @Override
    public final Object invoke() {
        // Order matters: first always runs before second, and an exception from first stops second
        // from running and reaches the caller.
        switch (this.index) {
            case 0:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 1:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 2:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 3:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 4:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 5:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            default:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
        }
    }
}
