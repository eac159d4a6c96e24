/*
 * Supplies UserStateRepository to the dependency graph as a javax.inject Provider; each get call
 * builds a new repository, which opens its "user_state" store from the preferences the first
 * provider yields.
 */
package userstate

import app.auth.AuthInitialisationUseCase
import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import prefs.UserPreferences

class UserStateRepositoryFactory(
    private val userPreferencesDataStoreFactory: Provider<UserPreferences>,
    private val authInitialisationUseCase: Provider<AuthInitialisationUseCase>,
    private val grokGrpcService: Provider<GrpcService>,
    private val grokAnalytics: Provider<SatisfactionReporter>,
    private val coroutineScope: Provider<CoroutineScope>,
) : Provider<UserStateRepository> {
    override fun get(): UserStateRepository = UserStateRepository(userPreferencesDataStoreFactory.get())
}
