package factory

import javax.inject.Provider

/** A Dagger provider of one dependency, as the screens' dependency holders name it (get() makes or returns it). */
typealias DataStoreFactory = Provider<*>
