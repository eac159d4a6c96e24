package app.searchsuggestions

import af.a_2
import app.feedback.FeatureFlags
import Zd.d_2

class TypeaheadConfigLoaderProvider(
    private val featureConfigRepository: a_2<FeatureFlags>,
) : d_2<TypeaheadConfigLoader> {
    /**
     * Each call returns a new loader, which reads the feature flags again on every loadConfigs
     * call.
     */
    override fun get() =
        TypeaheadConfigLoader(
            configs = featureConfigRepository.get(),
        )
}
