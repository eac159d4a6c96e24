/*
 * Forwards drag events arriving through the h_2 methods to the optional Function1 callbacks held
 * in final fields, and skips each callback that is null. Location events are turned into a
 * platform DragEvent and reported as a single long that packs the x and y floats, boxed by
 * OffsetBox. A drop first runs prepareDrop, then passes values built from the event's clip data
 * and from k_2.j0 to performDrop, and always reports the drop as accepted.
 */
package app.core;

import android.view.DragEvent;
import G4.H0_2;
import G4.I0_2;
import i4.c_2;
import i4.h_2;
import app.ui5.w_2;
import se.k_2;

public final class DragEventListener implements h_2 {
    public final PrepareDropAction prepareDrop;
    public final PerformDropAction performDrop;
    public final kotlin.jvm.functions.Function1 enteredCallback;
    public final kotlin.jvm.functions.Function1 startedCallback;
    public final kotlin.jvm.functions.Function1 locationCallback;
    public final kotlin.jvm.functions.Function1 exitedCallback;
    public final kotlin.jvm.functions.Function1 endedCallback;

    /**
     * The five callbacks may be null, but t0 invokes prepareDrop and performDrop without a null
     * check, so those two must be non-null.
     */
    public DragEventListener(PrepareDropAction prepareDrop, PerformDropAction performDrop, kotlin.jvm.functions.Function1 enteredCallback, kotlin.jvm.functions.Function1 startedCallback, kotlin.jvm.functions.Function1 locationCallback, kotlin.jvm.functions.Function1 exitedCallback, kotlin.jvm.functions.Function1 endedCallback) {
        this.prepareDrop = prepareDrop;
        this.performDrop = performDrop;
        this.enteredCallback = enteredCallback;
        this.startedCallback = startedCallback;
        this.locationCallback = locationCallback;
        this.exitedCallback = exitedCallback;
        this.endedCallback = endedCallback;
    }

    @Override // i4.h_2
    public final void A(c_2 event) {
        kotlin.jvm.functions.Function1 callback = this.exitedCallback;
        if (callback != null) {
            callback.invoke(event);
        }
    }

    @Override // i4.h_2
    public final void D0(c_2 event) {
        kotlin.jvm.functions.Function1 callback = this.startedCallback;
        if (callback != null) {
            callback.invoke(event);
        }
    }

    @Override // i4.h_2
    public final void l(c_2 event) {
        kotlin.jvm.functions.Function1 callback = this.endedCallback;
        if (callback != null) {
            callback.invoke(event);
        }
    }

    @Override // i4.h_2
    public final void p0(c_2 event) {
        DragEvent dragEvent = w_2.p0(event);
        kotlin.jvm.functions.Function1 callback = this.locationCallback;
        if (callback != null) {
            // Coordinates are read only when a location callback exists, so events with no
            // listener do no extra work.
            float x = dragEvent.getX();
            float y = dragEvent.getY();
            // Packs x into the high and y into the low 32 bits of one long
            long packedPosition = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
            callback.invoke(l4.OffsetBox.box(packedPosition));
        }
    }

    @Override // i4.h_2
    public final void r0(c_2 event) {
        kotlin.jvm.functions.Function1 callback = this.enteredCallback;
        if (callback != null) {
            callback.invoke(event);
        }
    }

    @Override // i4.h_2
    public final boolean t0(c_2 event) {
        // prepareDrop runs before the clip data is read, so it sees the event ahead of
        // performDrop.
        this.prepareDrop.invoke(event);
        H0_2 last_PreviousEvent = k_2.i0(w_2.p0(event).getClipData());
        w_2.p0(event).getClipDescription();
        I0_2 metadata = k_2.j0();
        this.performDrop.invoke(last_PreviousEvent, metadata);
        // The drop is reported as handled whatever the clip data holds.
        return Boolean.TRUE;
    }
}
