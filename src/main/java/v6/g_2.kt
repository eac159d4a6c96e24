package v6

// Lifecycle's LocalLifecycleOwner under its shrunk name (a).
object g_2 {
    @JvmField val a = androidx.lifecycle.compose.LocalLifecycleOwner
}
