/*
 * Builds a new SharedMediaFeatures from the current FeatureFlags on every get.
 */
package sharedmedia

import app.feedback.FeatureFlags
import dagger.internal.Factory
import javax.inject.Provider

class SharedMediaFeaturesFactory(private val featureFlags: Provider<FeatureFlags>) : Factory<SharedMediaFeatures> {
    override fun get(): SharedMediaFeatures = SharedMediaFeatures(featureFlags.get())
}
