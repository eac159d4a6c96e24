package androidx.compose.foundation

// Compose foundation's LocalIndication under the shrunk name the decompiled callers use (e_2.a).
object e_2 {
    @JvmField val a = LocalIndication
}
