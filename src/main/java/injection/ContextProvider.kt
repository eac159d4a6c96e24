/*
 * Reads a Context from the held provider and wraps it in a new ContextBinding on every get call.
 */
package injection

import android.content.Context
import providers.CoroutineScopeProvider
import providers.Provider

class ContextProvider(
    val contextHolder: CoroutineScopeProvider,
) : Provider {
    override fun get(): Any {
        val context = contextHolder.get() as Context
        return ContextBinding(context)
    }

    companion object
}
