/*
 * Singleton restriction marker: INSTANCE is the shared value, equality depends only on type, and
 * its own serializer is created lazily the first time serializer() is called;
 * GeoblockedSerializerHolder delegates here.
 */
package app.content.model;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import initializers.SerializerInitializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class Geoblocked extends ContentRestriction {
    public static final Geoblocked INSTANCE;
    public static final Object serializerLazy;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Geoblocked)) {
            return false;
        }
        // Only the type is checked, so any Geoblocked object equals INSTANCE, consistent with the
        // fixed hash below.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1974536968;
    }

    static {
        Geoblocked geoblocked = new Geoblocked();
        INSTANCE = geoblocked;
        // In PUBLICATION mode several threads may compute the value, but the first one stored
        // wins.
        Object value = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(16));
        serializerLazy = value;
    }

    public final KSerializer serializer() {
        // Forces the lazy value once and then returns the cached serializer.
        return (KSerializer) ((Lazy) Geoblocked.serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "Geoblocked";
    }
}
