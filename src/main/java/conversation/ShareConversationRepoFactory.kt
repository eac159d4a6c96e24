package conversation

import dagger.internal.Factory
import javax.inject.Provider

class ShareConversationRepoFactory(private val userPreferencesDataStoreFactory: Provider<*>) : Factory<ShareConversationRepo> {
    override fun get(): ShareConversationRepo = ShareConversationRepo(userPreferencesDataStoreFactory.get())
}
