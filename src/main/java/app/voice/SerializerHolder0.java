package app.voice;

import kotlinx.serialization.KSerializer;

/**
 * Companion holder that returns the generated serializer.
 */
public final class SerializerHolder0 {

    public final KSerializer serializer() {
        // Returns the same singleton on every call; nothing is created here.
        return app.voice2.PersonalityId.Companion.serializer();
    }

}
