package coroutines

import dagger.internal.Factory
import kotlin.coroutines.CoroutineContext

/** The app graph's coroutine contexts ([app.di.AppComponent.ioContext], mainContext) as the providers name them. */
typealias IoContextFactory = Factory<CoroutineContext>
typealias IoContextProvider = Factory<CoroutineContext>
typealias MainContextFactory = Factory<CoroutineContext>

/** A Dagger instance factory, as [chat.card.ChatDependencies] names it. */
typealias CoroutineScopeProvider = dagger.internal.InstanceFactory<*>
