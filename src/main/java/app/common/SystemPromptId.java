/*
 * Returns the shared PromptSerializer instance as this type's kotlinx.serialization serializer.
 */
package app.common;

import kotlinx.serialization.KSerializer;

public final class SystemPromptId {
    public final KSerializer serializer() {
        return PromptSerializer.INSTANCE;
    }
}
