/*
 * Singleton restriction marker: INSTANCE is the shared value, equality depends only on type, and
 * its own serializer is built lazily the first time serializer() is called.
 */
package app.content.model;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import initializers.SerializerInitializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class Deleted extends ContentRestriction {
    public static final Deleted INSTANCE;
    public static final Object serializerLazy;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Deleted)) {
            return false;
        }
        // Any Deleted equals any other, so even a separately constructed Deleted compares equal to
        // INSTANCE and has the same fixed hash.
        return true;
    }

    @Override
    public final int hashCode() {
        return 959470012;
    }

    static {
        Deleted deleted = new Deleted();
        INSTANCE = deleted;
        // PUBLICATION mode lets racing threads each run the initializer, but only the first result
        // is kept and returned from then on.
        Object value = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(14));
        serializerLazy = value;
    }

    public final KSerializer serializer() {
        // Forces the lazy value; the first call builds the serializer and later calls return that
        // same object.
        return (KSerializer) ((Lazy) Deleted.serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "Deleted";
    }
}
