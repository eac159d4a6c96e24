/*
 * Wraps the injected coroutine scope in a new ImagineSocketScope on each get() call.
 */
package app.imagine.socket

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import kotlinx.coroutines.CoroutineScope

class ImagineSocketScopeProvider(
    private val coroutineScope: InstanceFactory<CoroutineScope>,
) : javax.inject.Provider<ImagineSocketScope> {
    override fun get(): ImagineSocketScope {
        return ImagineSocketScope(coroutineScope.get())
    }

    companion object
}
