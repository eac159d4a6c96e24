package androidx.lifecycle

// Lifecycle under the shrunk names ActionDispatcher uses: u = Lifecycle.State, y0_2 = ViewModelProvider,
// u0_2 = its Factory, s0_2.b = ViewModelProvider.create(owner, factory) with the owner's default extras (mask 4).

typealias u = Lifecycle.State
/** ViewModelProvider's companion, as its callers reach it. */
object y0_2 {
    @JvmField val Companion = ViewModelProvider.Companion
}
typealias u0_2 = ViewModelProvider.Factory

object s0_2 {
    @JvmStatic
    fun b(companion: ViewModelProvider.Companion, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory, mask: Int): ViewModelProvider =
        ViewModelProvider.create(owner, factory, (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: androidx.lifecycle.viewmodel.CreationExtras.Empty)
}
