package app.voice;

import kotlinx.serialization.KSerializer;

/**
 * Companion holder that returns the lazily created serializer of {@link ConnectTrigger}.
 */
public final class ConnectTriggerSerializerHolder {

    public final KSerializer serializer() {
        // The delegate is read on every call; nothing is cached in this holder.
        return (KSerializer) ((kotlin.Lazy) ConnectTrigger.serializerDelegate).getValue();
    }

}
