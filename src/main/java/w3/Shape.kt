package w3

// Compose foundation's shapes (androidx.compose.foundation.shape) under the shrunk names the decompiled callers use.

typealias a_2 = androidx.compose.foundation.shape.CornerBasedShape

/** RoundedCornerShapeKt: a = CircleShape. */
object f_2 { @JvmField val a: androidx.compose.foundation.shape.RoundedCornerShape = androidx.compose.foundation.shape.CircleShape }
