package conversationfeatures

import app.feedback.FeatureFlags

/** The conversation's feature switches, read from the remote flags. */
class ConversationFeatures(private val featureFlags: FeatureFlags)
