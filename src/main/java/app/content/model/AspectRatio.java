/*
 * Wraps one float ratio as a value type that is serialized through AspectRatioSerializer, compares
 * and hashes by the float's exact value, and offers a shared DEFAULT_RATIO of zero.
 */
package app.content.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable(with = AspectRatioSerializer.class)
public final class AspectRatio {
    public static final AspectRatioSerializerHolder Companion = new AspectRatioSerializerHolder();
    public static final app.content.model.AspectRatio DEFAULT_RATIO;
    public final float ratio;

    /**
     * Used when decoding: seen1 is a bitmask of the fields that were present, and bit 0 stands for
     * ratio, so a clear bit raises a missing-field exception instead of building an object.
     */
    public AspectRatio(int seen1, float ratio) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, AspectRatioSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ratio = ratio;
    }

    public AspectRatio(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.content.model.AspectRatio)) {
            return false;
        }
        final app.content.model.AspectRatio that = (app.content.model.AspectRatio) other;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which keeps equality
        // consistent with Float.hashCode below.
        return Float.compare(this.ratio, (that).ratio) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.ratio);
    }

    @Override
    public final String toString() {
        return "AspectRatio(value=" + this.ratio + ")";
    }

    static {
        app.content.model.AspectRatio aspectRatio = new app.content.model.AspectRatio(0.0f);
        DEFAULT_RATIO = aspectRatio;
    }
}
