package history

import app.feedback.FeatureFlags
import javax.inject.Provider

/** The history's feature switches: the user's remote flags. */
class GrokHistoryFeaturesFactory(private val featureFlags: Provider<FeatureFlags>) : Provider<FeatureFlags> {
    override fun get(): FeatureFlags = featureFlags.get()
}
