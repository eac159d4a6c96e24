/*
 * Forces and returns ContentRestriction's lazily created serializer, which is the same object on
 * every call.
 */
package app.content.model;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class TakedownStatusCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ContentRestriction.serializerLazy).getValue();
    }
}
