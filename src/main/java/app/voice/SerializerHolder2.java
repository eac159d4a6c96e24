package app.voice;

import kotlinx.serialization.KSerializer;

/**
 * Companion holder of {@link TimingStats} that returns its generated serializer.
 */
public final class SerializerHolder2 {

    public final KSerializer serializer() {
        // Returns the same singleton on every call; nothing is created here.
        return TimingStatsSerializer.INSTANCE;
    }

}
