package providers

/** Dagger's provider and instance factory under the names injection/ContextProvider.kt imports (as scope.CoroutineScopeProvider). */
typealias Provider = javax.inject.Provider<Any>
typealias CoroutineScopeProvider = dagger.internal.InstanceFactory<*>

/** A value made on demand (ZeroArgDispatcher case 9). */
fun interface ValueProvider {
    fun provide(): Any?
}
