@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package eg

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// kotlinx.serialization under the shrunk names the decompiled Kotlin callers use.

typealias d_2<T> = kotlinx.serialization.SealedClassSerializer<T>

/** SealedClassSerializer(serialName, baseClass, subclasses, subclassSerializers) over serializers typed `KSerializer<*>`, as app/providers/ServiceProviderFactory.kt passes them. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> d_2(serialName: String, baseClass: KClass<T>, subclasses: Array<KClass<out T>>, subclassSerializers: Array<KSerializer<*>>): SealedClassSerializer<T> =
    SealedClassSerializer(serialName, baseClass, subclasses, subclassSerializers as Array<KSerializer<out T>>)

/** SealedClassSerializer's class annotations (its private `_annotations`, which its internal constructor sets). */
var SealedClassSerializer<*>.b: List<Annotation>
    @Suppress("UNCHECKED_CAST")
    get() = annotationsField.get(this) as List<Annotation>
    set(value) = annotationsField.set(this, value)

private val annotationsField =
    SealedClassSerializer::class.java.getDeclaredField("_annotations").apply { isAccessible = true }
