package x6

// AndroidX lifecycle's view-model creation extras under the shrunk names the decompiled callers use: b_2.b = CreationExtras.Empty.

object b_2 {
    @JvmField val b: androidx.lifecycle.viewmodel.CreationExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty
}
