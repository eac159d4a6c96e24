@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o3

// Compose foundation layout's internal helpers under their shrunk name: a_2.a throws IllegalArgumentException.

object a_2 {
    @JvmStatic
    fun a(message: String) = androidx.compose.foundation.layout.internal.throwIllegalArgumentException(message)
}
