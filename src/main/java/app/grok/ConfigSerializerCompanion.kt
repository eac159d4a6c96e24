/*
 * Builds the polymorphic serializer for Config under a single serial name. Info and Other are
 * paired with InfoSerializer and OtherSerializer by their position in two parallel arrays, and an
 * empty annotation list is attached to the result.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.grok

import eg.b
import kotlinx.serialization.KSerializer

public object ConfigSerializerCompanion {

    public fun serializer(): KSerializer<Config> {
        val baseClass = Config::class
        // Subclasses and serializers are matched by index, so both arrays must list Info and Other
        // in the same order.
        val subclasses = arrayOf(Info::class, Other::class)
        val subclassSerializers = arrayOf(InfoSerializer, OtherSerializer)
        val annotations = arrayOf<Annotation>()
        return eg.d_2(
            "ai.x.grok.tasks.overlay.DefaultGrokTaskOverlayComponent.Config",
            baseClass,
            subclasses,
            subclassSerializers,
        ).also { serializer -> serializer.b = cf.r_2.b0(annotations) }
    }
}
