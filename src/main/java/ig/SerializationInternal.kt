@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ig

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

// kotlinx.serialization.internal under the shrunk names the decompiled Kotlin callers construct;
// the classes are internal to the library, so each name is a function returning the real one.

/** ArrayListSerializer(element). */
fun <E> e_2(element: KSerializer<E>): KSerializer<List<E>> = ListSerializer(element)

/** LinkedHashSetSerializer(element). */
fun <E> K_2(element: KSerializer<E>): KSerializer<Set<E>> = SetSerializer(element)

/** ObjectSerializer(serialName, objectInstance, classAnnotations). */
fun <T : Any> X_2(serialName: String, objectInstance: T, classAnnotations: Array<Annotation>): KSerializer<T> =
    ObjectSerializer(serialName, objectInstance, classAnnotations)

/** EnumsKt. */
object a0_2 {
    /** createSimpleEnumSerializer(serialName, values). */
    @JvmStatic
    fun <T : Enum<T>> b(serialName: String, values: Array<T>): KSerializer<T> = createSimpleEnumSerializer(serialName, values)
}
