/*
 * Function adapter that casts its argument to a HashMap and hands it to the owning formatter. The
 * type given at construction chooses onAdded or onRemoved, and the call returns Unit every time.
 */
package app.capture;

import kotlin.Unit;

import java.util.HashMap;

public final class MapDispatchAdapter implements kotlin.jvm.functions.Function1 {
    public final FieldFormatter owner;
    public final int type;

    public MapDispatchAdapter(FieldFormatter fieldFormatter, int type) {
        this.type = type;
        this.owner = fieldFormatter;
    }

    @Override
    public final Object invoke(Object obj) {
        HashMap hashMap = (HashMap) obj;
        // Type 0 selects onAdded; any other number falls to the default branch and calls
        // onRemoved.
        switch (this.type) {
            case 0:
                this.owner.onAdded(hashMap);
                return Unit.INSTANCE;
            default:
                this.owner.onRemoved(hashMap);
                return Unit.INSTANCE;
        }
    }
}
