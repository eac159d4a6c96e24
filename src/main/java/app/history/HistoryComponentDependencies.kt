package app.history

import app.coroutine.context.MainCoroutineContext
import app.di.InstanceProvider
import app.permissions.PermissionRequester

/**
 * Providers and contexts used to build the history component. Each controller provider is called
 * once per stored instance.
 */
class HistoryComponentDependencies(
    val pinnedConversationControllerProvider: PinnedConversationControllerFactory,
    val conversationControllerProvider: ConversationControllerFactory,
    val mediaControllerProvider: MediaControllerFactory,
    val mediaDownloader: InstanceProvider,
    val activeConversationState: InstanceProvider,
    val mainContext: MainCoroutineContext,
    val tasksFeatures: InstanceProvider,
    val permissionRequester: PermissionRequester,
) {
    /**
     * The empty companion lets extension functions be declared on this class.
     */
    companion object
}
