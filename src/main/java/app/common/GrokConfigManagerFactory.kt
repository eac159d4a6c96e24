/*
 * Provides GrokConfigManager instances to the dependency-injection graph. get reads both Providers
 * and builds a new manager on every call, while newInstance builds one directly from dependencies
 * that are already resolved.
 */
package app.common

import app.auth.CredentialsRepository as CredentialsStore
import app.feedback.FeatureFlags
import dagger.internal.Factory
import javax.inject.Provider

class GrokConfigManagerFactory(
    private val credentialsRepository: Provider<CredentialsStore>,
    private val featureConfigRepository: Provider<FeatureFlags>
) : Factory<GrokConfigManager> {
    override fun get(): GrokConfigManager {
        return newInstance(
            credentialsRepository = credentialsRepository.get(),
            featureConfigRepository = featureConfigRepository.get(),
        )
    }

    companion object {
        /**
         * Maps the factory's parameter names onto the manager's constructor names.
         */
        fun newInstance(credentialsRepository: CredentialsStore, featureConfigRepository: FeatureFlags): GrokConfigManager {
            return GrokConfigManager(
                credentials = credentialsRepository,
                configRepository = featureConfigRepository,
            )
        }
    }
}
