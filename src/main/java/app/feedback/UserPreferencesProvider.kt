package app.feedback

import app.data.DataStoreFactory
import javax.inject.Provider

class UserPreferencesProvider(private val userPreferencesDataStoreFactory: DataStoreFactory) :
    Provider<UserPreferencesRepository> {
    /**
     * Each call constructs a new repository; nothing is cached here.
     */
    override fun get(): UserPreferencesRepository = UserPreferencesRepository(
        userPreferencesDataStoreFactory.get()
    )
}
