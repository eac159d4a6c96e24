/*
 * Returns Geoblocked's lazily built serializer by delegating to its INSTANCE singleton.
 */
package app.content.model;

import kotlinx.serialization.KSerializer;

public final class GeoblockedSerializerHolder {
    public final KSerializer serializer() {
        return Geoblocked.INSTANCE.serializer();
    }
}
