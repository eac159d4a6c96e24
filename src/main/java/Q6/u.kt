package Q6

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import kotlin.reflect.KClass

// Lifecycle's InitializerViewModelFactoryBuilder under its shrunk name: a = addInitializer, c = build. The int the
// decompiled callers pass is the builder's unused constructor marker.
class u(marker: Int) {
    private val builder = InitializerViewModelFactoryBuilder()

    @Suppress("UNCHECKED_CAST")
    fun a(modelClass: KClass<*>, initializer: Function1<Any?, Any?>) =
        builder.addInitializer(modelClass as KClass<ViewModel>) { initializer(this) as ViewModel }

    fun c(): ViewModelProvider.Factory = builder.build()
}
