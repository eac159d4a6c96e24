package y6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

// Lifecycle's LocalViewModelStoreOwner under its shrunk name: a(composer) = its current owner, a.a(owner) = provides.
object a_2 {
    @JvmField val a = Provider

    object Provider {
        fun a(owner: ViewModelStoreOwner): ProvidedValue<*> = LocalViewModelStoreOwner provides owner
    }

    @JvmStatic fun a(composer: Composer): ViewModelStoreOwner? = ViewModelOwnerCalls.current(composer)
}
