/*
 * Hands out the shared AspectRatioSerializer instance, reached through AspectRatio.Companion.
 */
package app.content.model;

import kotlinx.serialization.KSerializer;

public final class AspectRatioSerializerHolder {
    public final KSerializer serializer() {
        return AspectRatioSerializer.INSTANCE;
    }
}
