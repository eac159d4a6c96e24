/*
 * Makes kotlinx serializers for the content restriction types on demand, choosing by kind between
 * a sealed serializer over three objects and one object's serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package initializers

import app.content.model.ContentRestriction
import app.content.model.Deleted
import app.content.model.Dmcaed
import app.content.model.Geoblocked
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Builds a serializer on first use (the lazies of the content restriction types): 13 the sealed
 * [ContentRestriction] over its three objects, 14 [Deleted], 15 [Dmcaed], 16 [Geoblocked].
 */
class SerializerInitializer(private val kind: Int) : () -> Any {
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    override fun invoke(): Any = when (kind) {
        // The serial name, base class, subclasses and subclass serializers must stay in matching
        // order; the array is cast to the element type the constructor takes.
        13 -> SealedClassSerializer(
            "app.content.model.ContentRestriction",
            ContentRestriction::class,
            arrayOf(Deleted::class, Dmcaed::class, Geoblocked::class),
            arrayOf<KSerializer<*>>(Deleted.INSTANCE.serializer(), Dmcaed.INSTANCE.serializer(), Geoblocked.INSTANCE.serializer()) as Array<KSerializer<out ContentRestriction>>,
        )
        14 -> ObjectSerializer("app.content.model.Deleted", Deleted.INSTANCE)
        // Every kind outside 13 to 15, not only 16, falls to the Geoblocked serializer below.
        15 -> ObjectSerializer("app.content.model.Dmcaed", Dmcaed.INSTANCE)
        else -> ObjectSerializer("app.content.model.Geoblocked", Geoblocked.INSTANCE)
    }
}
