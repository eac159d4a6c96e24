/*
 * Abstract base extended by Deleted, Dmcaed and Geoblocked, whose serializer is built once, on
 * first use, through a lazy value that TakedownStatusCompanion reads.
 */
package app.content.model;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import initializers.SerializerInitializer;
import kotlinx.serialization.Serializable;

@Serializable
public abstract class ContentRestriction {
    public static final TakedownStatusCompanion Companion = new TakedownStatusCompanion();

    public static final Object serializerLazy;

    static {
        // PUBLICATION mode may run the initializer on several threads at once, but every reader
        // sees the first value stored.
        Object lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(13));
        serializerLazy = lazy;
    }
}
