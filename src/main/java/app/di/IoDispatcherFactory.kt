package app.di

import dagger.internal.Factory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Provides the dispatcher for blocking I/O; it has no inputs, so one instance serves the whole app. */
class IoDispatcherFactory private constructor() : Factory<CoroutineDispatcher> {
    override fun get(): CoroutineDispatcher = Dispatchers.IO

    companion object {
        @JvmField val INSTANCE = IoDispatcherFactory()
    }
}
