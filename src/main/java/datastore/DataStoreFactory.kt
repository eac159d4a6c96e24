package datastore

import javax.inject.Provider

/** A Dagger provider of one dependency, as [chat.card.ChatDependencies] names it. */
typealias DataStoreFactory = Provider<*>
