@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package eg

// kotlinx.serialization under the shrunk names the decompiled Kotlin callers use.

typealias d_2<T> = kotlinx.serialization.SealedClassSerializer<T>
