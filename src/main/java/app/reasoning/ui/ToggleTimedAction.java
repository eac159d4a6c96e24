/*
 * Function0 over two Compose states whose index picks one update: index 0 sets the second state
 * true, index 1 does so only once enough time has passed since the stored time, and any other
 * index records the current time and sets the second state false.
 */
package app.reasoning.ui;


import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ToggleTimedAction implements Function0 {
    public final MutableState timestampState;
    public final MutableState visibleState;
    public final int index;

    public ToggleTimedAction(MutableState timestampState, MutableState visibleState, int index) {
        this.index = index;
        this.timestampState = timestampState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        Long v;
        switch (this.index) {
            case 0:
                timestampState.setValue(false);
                visibleState.setValue(true);
                break;
            case 1:
                v = (Long) timestampState.getValue();
                // Only react when more than 300 ms have passed since the stored time
                if (v == null || System.currentTimeMillis() - v > 300L) {
                    // E.g. stored 1000 with now 1250 gives 250 and leaves the state unchanged,
                    // while now 1400 gives 400 and sets it true; a null time always sets it true.
                    visibleState.setValue(true);
                }
                break;
            default:
                v = System.currentTimeMillis();
                // Writing the time before setting the second state false gives index 1 the
                // reference point it compares against.
                timestampState.setValue(v);
                visibleState.setValue(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
