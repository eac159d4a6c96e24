/*
 * Supplies the shared ReplacedSerializer instance to any caller that asks for it.
 */
package app.content.model;

import kotlinx.serialization.KSerializer;

public final class ReplacedSerializerHolder {
    public final KSerializer serializer() {
        return ReplacedSerializer.INSTANCE;
    }
}
