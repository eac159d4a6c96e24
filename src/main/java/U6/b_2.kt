package U6

// SavedState's LocalSavedStateRegistryOwner under its shrunk name (a).
object b_2 {
    @JvmField val a = androidx.savedstate.compose.LocalSavedStateRegistryOwner
}
