/*
 * Creates a new ShareConversationRepo on each get(), over the preferences store provider's current
 * instance.
 */
package conversation

import javax.inject.Provider

class ShareConversationRepoFactory(private val userPreferencesDataStoreFactory: Provider<*>) : Provider<ShareConversationRepo> {
    override fun get(): ShareConversationRepo = ShareConversationRepo(userPreferencesDataStoreFactory.get())
}
