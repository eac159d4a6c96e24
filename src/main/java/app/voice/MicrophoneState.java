/*
 * Serializable value with a single flag, isPermanentlyDenied, on which equals, hashCode and
 * toString are all based; Companion hands out MicrophoneSerializer.
 */
package app.voice;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MicrophoneState implements NotificationProvider {

    public static final SerializerHolder10 Companion = new SerializerHolder10();
    public final boolean isPermanentlyDenied;

    /**
     * Deserializing constructor: bit 1 of seen says the field was read; with seen 1 or 3 the flag
     * is stored, with seen 0 or 2 throwMissingFieldException is called with MicrophoneSerializer's
     * descriptor, so the field is required.
     */
    public MicrophoneState(int seen, boolean isPermanentlyDenied) {
        if (1 == (seen & 1)) {
            this.isPermanentlyDenied = isPermanentlyDenied;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, MicrophoneSerializer.INSTANCE.getDescriptor());
            // The throw ends the branch, which Java's definite-assignment check of the final field
            // needs.
            throw null;
        }
    }

    public MicrophoneState(boolean isPermanentlyDenied) {
        super();
        this.isPermanentlyDenied = isPermanentlyDenied;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MicrophoneState)) return false;
        MicrophoneState that = (MicrophoneState) other;
        return this.isPermanentlyDenied == that.isPermanentlyDenied;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isPermanentlyDenied);
    }

    @Override
    public final String toString() {
        // The text starts with Microphone, not MicrophoneState.
        StringBuilder sb = new StringBuilder("Microphone(isPermanentlyDenied=");
        return sb.append(this.isPermanentlyDenied).append(")").toString();
    }

}
