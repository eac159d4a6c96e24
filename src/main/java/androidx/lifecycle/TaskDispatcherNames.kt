package androidx.lifecycle

// Lifecycle under the shrunk names TaskDispatcher kind 18 uses: A0_2 = ViewModelStoreOwner; i0_2.f the owner's store
// of view models (guess: the library's saved-state handles view model, which it keeps internal, lives there).
typealias A0_2 = ViewModelStoreOwner

object i0_2 {
    @JvmStatic
    fun f(owner: ViewModelStoreOwner): ViewModelStore = owner.viewModelStore
}
