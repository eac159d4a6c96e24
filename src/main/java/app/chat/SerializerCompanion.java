/*
 * Returns the shared ChatSerializer instance on every serializer() call.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return ChatSerializer.INSTANCE;
    }
}
