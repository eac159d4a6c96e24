package conversationfeatures

import app.feedback.FeatureFlags
import dagger.internal.Factory
import javax.inject.Provider

class ConversationFeaturesFactory(private val featureFlags: Provider<FeatureFlags>) : Factory<ConversationFeatures> {
    override fun get(): ConversationFeatures = ConversationFeatures(featureFlags.get())
}
