/*
 * Each get() call resolves a Context and a TaskScope from their holders and an ExecutionContext
 * from the context provider. It then builds a new ScopedService from these three together with the
 * wrapped provider. A holder that holds a different type makes the cast throw ClassCastException.
 */
package app.di2

import android.content.Context
import app.chat.instance
import async.TaskScope
import di.InstanceHolder
import di.InstanceProvider
import dispatch.ContextProvider
import tasks.ExecutionContext

class ChatEngineProvider(
    @JvmField val context: InstanceHolder,
    @JvmField val scope: InstanceHolder,
    @JvmField val ioContext: ContextProvider,
    @JvmField val provider: InstanceProvider,
) : InstanceProvider {
    override fun get(): Any {
        val appContext = this.context.instance as Context
        val coroutineScope = this.scope.instance as TaskScope
        val executionContext = this.ioContext.get() as ExecutionContext
        return ScopedService(appContext, coroutineScope, executionContext, provider)
    }

    companion object
}
