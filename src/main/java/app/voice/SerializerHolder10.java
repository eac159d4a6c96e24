package app.voice;

import kotlinx.serialization.KSerializer;

/**
 * Companion holder of {@link MicrophoneState} that returns its generated serializer.
 */
public final class SerializerHolder10 {

    public final KSerializer serializer() {
        // Returns the same singleton on every call; nothing is created here.
        return MicrophoneSerializer.INSTANCE;
    }

}
