package app.brivevel

import kotlin.coroutines.CoroutineContext as CoroutineContextHolder
import datastore.DataStoreFactory

class BriveVelDependencies(
    val historyEvents: DataStoreFactory,
    val briveVelRepository: DataStoreFactory,
    val credentialsRepository: DataStoreFactory,
    val analytics: DataStoreFactory,
    val featureConfigRepository: DataStoreFactory,
    val mainImmediateContext: CoroutineContextHolder
) {
    /**
     * This empty companion gives extension functions a receiver, as in
     * BriveVelDependencies.Companion.
     */
    companion object
}
