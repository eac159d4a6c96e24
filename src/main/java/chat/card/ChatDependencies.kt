/*
 * Bundles two DataStoreFactory instances and two CoroutineScopeProvider instances, the last one
 * nullable, into a single holder.
 */
package chat.card

import datastore.DataStoreFactory
import coroutines.CoroutineScopeProvider

class ChatDependencies(
    val controller: DataStoreFactory,
    val grokAnalytics: DataStoreFactory,
    val context: CoroutineScopeProvider,
    val scope: CoroutineScopeProvider?,
) {
    companion object
}
