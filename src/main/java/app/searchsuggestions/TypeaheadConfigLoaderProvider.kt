/*
 * Creates a new TypeaheadConfigLoader on each get call, using the feature flags taken from the
 * injected provider.
 */
package app.searchsuggestions

import javax.inject.Provider
import app.feedback.FeatureFlags
class TypeaheadConfigLoaderProvider(
    private val featureConfigRepository: Provider<FeatureFlags>,
) : Provider<TypeaheadConfigLoader> {
    override fun get() =
        TypeaheadConfigLoader(
            configs = featureConfigRepository.get(),
        )
}
