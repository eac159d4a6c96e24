package camera

import app.feedback.FeatureFlags

/** The camera's settings for the voice session, read from the remote flags. */
class CameraConfig(private val featureFlags: FeatureFlags)
