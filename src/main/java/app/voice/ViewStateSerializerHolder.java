package app.voice;

import kotlinx.serialization.KSerializer;

/**
 * Companion holder that returns the lazily created serializer of {@link ConnectionState}.
 */
public final class ViewStateSerializerHolder {

    public final KSerializer serializer() {
        // The delegate is read on every call; nothing is cached in this holder.
        return ConnectionState.Companion.serializer();
    }

}
