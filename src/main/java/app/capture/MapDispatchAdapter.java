package app.capture;

import runtime.CoroutineContextHolder;

import java.util.HashMap;

public final class MapDispatchAdapter implements functions.ComposeAction {
    public final FieldFormatter owner;
    public final int type;

    public MapDispatchAdapter(FieldFormatter fieldFormatter, int type) {
        this.type = type;
        this.owner = fieldFormatter;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException unless the argument is a HashMap.
        HashMap hashMap = (HashMap) obj;
        // Type 0 forwards the map to onAdded. Every other value, not only 1, forwards it to
        // onRemoved.
        switch (this.type) {
            case 0:
                this.owner.onAdded(hashMap);
                return CoroutineContextHolder.UNIT;
            default:
                this.owner.onRemoved(hashMap);
                return CoroutineContextHolder.UNIT;
        }
    }
}
