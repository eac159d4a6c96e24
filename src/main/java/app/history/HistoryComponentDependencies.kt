/*
 * Bundles the inputs a history component needs: three controller factories, the main coroutine
 * context, a permission requester and three untyped Provider values. The companion object is
 * empty, so members can be attached to it only as extensions.
 */
package app.history

import kotlin.coroutines.CoroutineContext as MainCoroutineContext
import javax.inject.Provider
import app.util2.PermissionRequester

class HistoryComponentDependencies(
    val pinnedConversationControllerProvider: PinnedConversationControllerFactory,
    val conversationControllerProvider: ConversationControllerFactory,
    val mediaControllerProvider: MediaControllerFactory,
    val mediaDownloader: Provider<*>,
    val activeConversationState: Provider<*>,
    val mainContext: MainCoroutineContext,
    val tasksFeatures: Provider<*>,
    val permissionRequester: PermissionRequester,
) {
    companion object
}
