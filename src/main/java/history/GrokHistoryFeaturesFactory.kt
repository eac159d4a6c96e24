package history

import app.feedback.FeatureFlags
import dagger.internal.Factory
import javax.inject.Provider

/** The history's feature switches: the user's remote flags. */
class GrokHistoryFeaturesFactory(private val featureFlags: Provider<FeatureFlags>) : Factory<FeatureFlags> {
    override fun get(): FeatureFlags = featureFlags.get()
}
