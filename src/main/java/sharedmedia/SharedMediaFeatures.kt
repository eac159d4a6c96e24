package sharedmedia

import app.feedback.FeatureFlags

/** The shared-media feature switches, read from the remote flags. */
class SharedMediaFeatures(private val featureFlags: FeatureFlags)
