/*
 * Creates a new ConversationFeatures on each get(), with whatever the feature-flags provider
 * returns at that moment.
 */
package conversationfeatures

import app.feedback.FeatureFlags
import javax.inject.Provider

class ConversationFeaturesFactory(private val featureFlags: Provider<FeatureFlags>) : Provider<ConversationFeatures> {
    override fun get(): ConversationFeatures = ConversationFeatures(featureFlags.get())
}
